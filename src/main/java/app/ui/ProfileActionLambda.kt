package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Confirm button of the block dialog: closes the dialog, then blocks or unblocks the user shown. */
class ProfileActionLambda(
    private val viewModel: UserProfileViewModel,
    private val dialogState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
        val user = viewModel.uiState.value.user ?: return
        viewModel.viewModelScope.launch { UserActionLambda(viewModel, user, null, 0)(this) }
    }
}
