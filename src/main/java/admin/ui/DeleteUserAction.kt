package admin.ui

import com.seldano.data.remote.dto.AdminUserDto
import kotlinx.coroutines.flow.update

/** Delete button of a user row: asks for confirmation before AdminScreenAction deletes it. */
class DeleteUserAction(private val viewModel: AdminViewModel, private val user: AdminUserDto) : () -> Unit {
    override fun invoke() = viewModel.uiState.update { it.copy(showDeleteDialog = true, deletingUser = user) }
}
