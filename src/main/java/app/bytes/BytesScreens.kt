package app.bytes

import androidx.compose.runtime.Composer
import app.auth2.LoginViewModel
import app.login.LoginScreen

/** The navigation graph's name for the login screen (route "login"). */
object BytesScreens {
    fun BytesScreen(onLoginSuccess: () -> Unit, onGoToRegister: () -> Unit, viewModel: LoginViewModel?, composer: Composer, changed: Int) =
        LoginScreen(onLoginSuccess, onGoToRegister, viewModel, composer, changed)
}
