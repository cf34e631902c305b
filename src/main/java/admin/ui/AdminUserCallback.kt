package admin.ui

import com.seldano.data.remote.dto.AdminUserDto
import kotlinx.coroutines.flow.update

/** Edit button of a user row: opens the user dialog on that user. */
class AdminUserCallback(private val viewModel: AdminViewModel, private val user: AdminUserDto) : () -> Unit {
    override fun invoke() = viewModel.uiState.update { it.copy(showUserDialog = true, editingUser = user, dialogError = null) }
}
