package auth.ui

import app.auth2.LoginViewModel
import kotlinx.coroutines.flow.update

/** Forgot-password dialog of the login screen: kind 0 closes it, any other kind opens it afresh. */
class AuthScreenAction(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.update {
            if (kind == 0) it.copy(showForgotDialog = false) else it.copy(showForgotDialog = true, resetSent = false)
        }
    }
}
