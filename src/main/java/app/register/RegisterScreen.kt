/*
 * Builds the sign-up form. Four text fields live in remembered state, and a submit action clears
 * focus and hands their values to RegisterViewModel. An effect calls onRegistered once the view
 * model reports success, and the view model's state also drives the error text and the button's
 * spinner and enabled flag. A second form wraps the composable for callers that pass a composer,
 * and uses the Hilt view model when none is given.
 */
package app.register

import admin.ui.StateSetter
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth2.ImeActionHandler
import app.auth2.RegisterViewModel
import q0.invokeComposable

/** Écran d'inscription : le compte créé est connecté aussitôt, puis l'écran principal s'ouvre. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(onRegistered: () -> Unit, onBack: () -> Unit, viewModel: RegisterViewModel = hiltViewModel()) {
    // Read as a plain value, so each new state from the view model recomposes the screen with a
    // fresh snapshot.
    val state = viewModel.uiState.collectAsState().value
    // The field values are held with remember only, so they survive recomposition but are lost
    // when the screen leaves composition.
    val username = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // One KeyboardActions object is shared by the first three fields, and ImeActionHandler kind 0
    // receives the focus manager for their Next key.
    val next = KeyboardActions(onNext = ImeActionHandler(focusManager, 0))
    // Both the confirm field's Done key and the button use this lambda. Arguments go in the order
    // username, password, confirm, email, which differs from the field order on screen.
    val submit = {
        focusManager.clearFocus()
        viewModel.submit(username.value, password.value, confirm.value, email.value)
    }
    // Keyed on isSuccess so it reruns when the flag changes; the check inside keeps the first run,
    // with the flag false, from navigating. While the flag stays true, recompositions leave the
    // key unchanged and onRegistered is not called again.
    LaunchedEffect(state.isSuccess) {
        if (state.isSuccess) onRegistered()
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Créer un compte") },
            navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each field pairs its own remembered state with a distinct StateSetter kind, 7 to 10
            // in field order.
            OutlinedTextField(username.value, StateSetter(username, 7), Modifier.fillMaxWidth(), label = { Text("Nom d'utilisateur") },
                singleLine = true, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next), keyboardActions = next)
            OutlinedTextField(email.value, StateSetter(email, 8), Modifier.fillMaxWidth(), label = { Text("Email") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next), keyboardActions = next)
            OutlinedTextField(password.value, StateSetter(password, 9), Modifier.fillMaxWidth(), label = { Text("Mot de passe") },
                singleLine = true, visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next), keyboardActions = next)
            // The mismatch marker appears only once a password is typed. For example, password
            // "abc" with confirm "ab" is flagged, but an empty password with confirm "x" is not.
            OutlinedTextField(confirm.value, StateSetter(confirm, 10), Modifier.fillMaxWidth(), label = { Text("Confirmer le mot de passe") },
                singleLine = true, visualTransformation = PasswordVisualTransformation(),
                isError = password.value.isNotEmpty() && password.value != confirm.value,
                supportingText = {
                    if (password.value.isNotEmpty() && password.value != confirm.value) Text("Les mots de passe ne correspondent pas")
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { submit() }))
            // Shown only while the view model's state carries an error.
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Disabled while a request is loading. The Done key on the confirm field calls submit
            // without this check.
            Button(submit, Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                if (state.isLoading) CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp) else Text("Créer mon compte")
            }
        }
    }
}

/** The decompiled callers' form (restart lambda ContentBinderTwoArg 4, graph): composer passed by hand, null view model = Hilt's. */
fun RegisterScreen(onRegistered: () -> Unit, onBack: () -> Unit, viewModel: RegisterViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        // With no view model, the first form is called without one, so its default hiltViewModel()
        // supplies it.
        if (viewModel == null) RegisterScreen(onRegistered, onBack) else RegisterScreen(onRegistered, onBack, viewModel)
    }
