/*
 * Draws the own-profile screen around a ChangePasswordModel. It collects the model's state, starts
 * a profile load when first composed and shows any error or success text in a snackbar. A picked
 * picture comes back through a GetContent launcher and is handed to MultiLambda along with the
 * model and context. That launcher is also passed into ScreenContent, which builds the body. The
 * call form below wraps the same function for callers holding a composer.
 */
package app.profile.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.activity.ScreenContent
import app.profile.sync.ChangePasswordModel
import app.ui.FooterLambdaSet
import app.ui.MultiLambda
import q0.uncheckedCast

/**
 * Own profile (route profile): avatar (picked picture uploaded), display name, email, password
 * change and update check; saves and errors are shown in a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(onBack: () -> Unit, viewModel: ChangePasswordModel) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // The launcher has to be created during composition. MultiLambda kind 99 receives the picked
    // Uri, which is null when the picker is cancelled.
    val pickPicture = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { MultiLambda(99, viewModel, context).invoke(it) }
    // Keyed on Unit, so the refresh runs once each time the screen enters composition; refresh
    // itself does nothing while a load is already running.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // Restarts whenever either message changes, which cancels a snackbar still on screen. The
    // error wins when both are set; for example, an error plus a success message shows only the
    // error.
    LaunchedEffect(uiState.value.successMessage, uiState.value.errorMessage) {
        (uiState.value.errorMessage ?: uiState.value.successMessage)?.let { snackbarHostState.showSnackbar(it) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = q0.f_2.b(currentComposer, -1278755453, app.actions.ScreenContentLambda.PROFILE_TITLE).uncheckedCast(),
                navigationIcon = { IconButton(onClick = onBack, content = FooterLambdaSet.backActionContent.uncheckedCast()) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = ScreenContent(uiState, pickPicture, viewModel, 7).uncheckedCast(),
    )
}

/** [Content] in its call form with a composer (DispatchingLambda's last kind). */
@JvmName("ContentCall")
fun Content(onBack: () -> Unit, viewModel: ChangePasswordModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    q0.invokeComposable(composer) { Content(onBack, viewModel) }
