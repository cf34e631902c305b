/*
 * Login screen that renders the view model's UI state and sends the credentials to it. The server
 * URL lives in that state, while the user name and password live in remembered local state and
 * reach the view model only through login. Pressing Done on the password field or tapping the
 * button calls login, and a LaunchedEffect reports success to the caller. The forgot-password
 * dialog is composed only while the state asks for it. The trailing overload takes an explicit
 * composer and uses Hilt's view model when given null.
 */
package app.login

import admin.ui.AdminDialogContent
import admin.ui.StateSetter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth2.ButtonLambda
import app.auth2.ImeActionHandler
import app.auth2.LoginViewModel
import app.auth2.ResetEmailHandler
import auth.ui.AuthScreenAction
import q0.invokeComposable
import q0.uncheckedCast

/** Écran de connexion : URL du serveur, identifiants, mot de passe oublié et lien vers l'inscription. */
@Composable
fun LoginScreen(onLoginSuccess: () -> Unit, onGoToRegister: () -> Unit, viewModel: LoginViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen on each emission of uiState.
    val state = viewModel.uiState.collectAsState().value
    // remember keeps the credentials across recomposition but not across a configuration change.
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // The effect restarts whenever isSuccess changes, so onLoginSuccess runs each time it turns
    // true and not on every recomposition.
    LaunchedEffect(state.isSuccess) {
        if (state.isSuccess) onLoginSuccess()
    }
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("SeldaNo", color = Color.White, style = MaterialTheme.typography.headlineLarge)
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The field shows state.serverUrl, so typed text appears only after
                // ResetEmailHandler with kind 1 changes that state.
                OutlinedTextField(state.serverUrl, ResetEmailHandler(viewModel, 1), Modifier.fillMaxWidth(),
                    label = { Text("URL du serveur") }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = ImeActionHandler(focusManager, 0)))
                // Each credential field writes its text into its own local state through
                // StateSetter.
                OutlinedTextField(username.value, StateSetter(username, 4), Modifier.fillMaxWidth(),
                    label = { Text("Nom d'utilisateur") }, singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = ImeActionHandler(focusManager, 0)))
                // Done clears focus first, so the keyboard closes, then logs in with the same
                // values the button uses.
                OutlinedTextField(password.value, StateSetter(password, 5), Modifier.fillMaxWidth(),
                    label = { Text("Mot de passe") }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        viewModel.login(username.value, password.value)
                    }))
                // The error line appears only while the state holds a message.
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // The button is disabled while a login is running, which stops repeated taps from
                // sending more requests.
                Button({ viewModel.login(username.value, password.value) }, Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                    if (state.isLoading) CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp) else Text("Se connecter")
                }
            }
        }
        // The forgot-password link hands the view model to AuthScreenAction with kind 1; the
        // registration link calls back to the caller.
        TextButton(AuthScreenAction(viewModel, 1)) { ButtonLambda.forgotPassword(this) }
        TextButton(onGoToRegister) { ButtonLambda.createAccount(this) }
    }
    // When the dialog leaves composition, its remembered email is dropped, so reopening it starts
    // with an empty field.
    if (state.showForgotDialog) ForgotPasswordDialog(viewModel, state.resetSent, state.isSendingReset)
}

/** « Mot de passe oublié » : l'email est envoyé au serveur, puis la confirmation s'affiche (qu'il existe ou non). */
@Composable
private fun ForgotPasswordDialog(viewModel: LoginViewModel, resetSent: Boolean, sending: Boolean) {
    val email = remember { mutableStateOf("") }
    // The same action serves both the dismiss request and the close button.
    val close = AuthScreenAction(viewModel, 0)
    AlertDialog(
        onDismissRequest = close,
        title = { Text("Mot de passe oublié") },
        text = q0.f_2.b(currentComposer, 1004060342, AdminDialogContent(resetSent, email, 2)).uncheckedCast(),
        confirmButton = {
            if (resetSent) {
                // Once resetSent is true, the confirm slot shows a close button instead of the
                // send button.
                TextButton(close) { ButtonLambda.close(this) }
            } else {
                // Send is disabled while a request is running; each tap passes the current email
                // to a new ResetEmailHandler with kind 0.
                TextButton({ ResetEmailHandler(viewModel, 0).invoke(email.value) }, enabled = !sending) { Text("Envoyer") }
            }
        },
        dismissButton = q0.f_2.b(currentComposer, 1004060343, AdminDialogContent(resetSent, close, 1)).uncheckedCast(),
    )
}

/** The decompiled callers' form (restart lambda ContentBinderTwoArg 3, graph): composer passed by hand, null view model = Hilt's. */
fun LoginScreen(onLoginSuccess: () -> Unit, onGoToRegister: () -> Unit, viewModel: LoginViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        // A null view model calls the overload without one, so its hiltViewModel() default
        // applies. The changed argument is not used.
        if (viewModel == null) LoginScreen(onLoginSuccess, onGoToRegister) else LoginScreen(onLoginSuccess, onGoToRegister, viewModel)
    }
