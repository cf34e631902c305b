package admin.ui

import androidx.compose.runtime.MutableState

/** Confirm of the user dialog: saves the form through the view model (create, or update of the user being edited). */
class SubmitUserAction(
    private val holder: AdminViewModelHolder,
    private val username: MutableState<String>,
    private val displayName: MutableState<String>,
    private val email: MutableState<String>,
    private val role: MutableState<String>,
    private val password: MutableState<String>,
) : r7.a_2 {
    override fun invoke(): Any? = holder.viewModel.saveUser(username.value, password.value, email.value, displayName.value, role.value)
}
