package app.data

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.sync.ChangePasswordModel
import app.profile.ui.Content

/** The profile destination of the navigation graph (route profile): app.profile.ui.Content. */
object DeleteIcons {
    @JvmStatic
    fun DeleteScreen(onBack: () -> Unit, viewModel: ChangePasswordModel?, composer: Composer, changed: Int) =
        q0.invokeComposable(composer) { Content(onBack, viewModel ?: hiltViewModel()) }
}
