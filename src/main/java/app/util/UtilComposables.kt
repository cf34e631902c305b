package app.util

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.SettingsViewModel
import q0.invokeComposable

/** Screens under the navigation graph's names: ActionScreen is the settings screen (route "settings"). */
object UtilComposables {
    fun ActionScreen(onBack: () -> Unit, onProfile: () -> Unit, onAdmin: () -> Unit, onLogout: () -> Unit,
                     viewModel: SettingsViewModel?, composer: Composer, changed: Int) = invokeComposable(composer) {
        ScreenLaunchLib.launch(onBack, onProfile, onAdmin, onLogout, viewModel ?: hiltViewModel())
    }
}
