package app.component

import androidx.compose.runtime.Composer
import app.auth2.RegisterViewModel
import app.register.RegisterScreen

/** The navigation graph's name for the register screen (route "register"). */
object ReturnIcons {
    fun ReturnScreen(onRegistered: () -> Unit, onBack: () -> Unit, viewModel: RegisterViewModel?, composer: Composer, changed: Int) =
        RegisterScreen(onRegistered, onBack, viewModel, composer, changed)
}
