package app.util

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.SettingsViewModel
import app.ui.FeedViewModel
import q0.invokeComposable

/**
 * Screens under the navigation graph's names: ActionScreen is the settings screen (route "settings"), ContentScreen
 * the new message (route "new_message").
 */
object UtilComposables {
    fun ActionScreen(onBack: () -> Unit, onProfile: () -> Unit, onAdmin: () -> Unit, onLogout: () -> Unit,
                     viewModel: SettingsViewModel?, composer: Composer, changed: Int) = invokeComposable(composer) {
        ScreenLaunchLib.launch(onBack, onProfile, onAdmin, onLogout, viewModel ?: hiltViewModel())
    }

    fun ContentScreen(onBack: () -> Any?, onOpen: (Int) -> Unit, viewModel: FeedViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { NewMessageScreen(onBack, onOpen, viewModel ?: hiltViewModel()) }
}
