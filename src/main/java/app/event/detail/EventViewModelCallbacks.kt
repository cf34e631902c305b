package app.event.detail

import kotlinx.coroutines.flow.update

/**
 * Id callbacks of the event detail: kind 0 deletes the comment with that id, any other kind adds
 * the searched user with that id to the invitation, or takes it out again.
 */
class EventViewModelCallbacks(val viewModel: EventViewModel, val kind: Int) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when (kind) {
            0 -> viewModel.deleteComment(id)
            else -> viewModel.state.update { s ->
                val user = s.inviteResults.firstOrNull { it.id == id } ?: s.selectedUsers.firstOrNull { it.id == id }
                if (user == null) s
                else s.copy(selectedUsers = if (s.selectedUsers.any { it.id == id }) s.selectedUsers.filter { it.id != id }.toSet() else s.selectedUsers + user)
            }
        }
    }
}
