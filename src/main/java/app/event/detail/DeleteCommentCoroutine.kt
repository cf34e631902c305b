package app.event.detail

import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies for EventViewModel: kind 0 deletes a comment and drops it from the list,
 * kind 1 calls removeComment and then refreshes the event.
 */
internal class DeleteCommentCoroutine(
    private val viewModel: EventViewModel,
    private val commentId: Int,
    private val kind: Int,
) {
    /**
     * Kind 0 edits the loaded list in place, while any other kind reloads the whole event.
     */
    suspend fun invoke() {
        val state = viewModel.state
        when (kind) {
            0 -> try {
                val response = viewModel.api.deleteComment(viewModel.eventId, commentId)
                if (response.isSuccessful) {
                    // Only a successful response drops the comment locally. A failed response
                    // leaves the list as is and shows no snackbar.
                    state.update { s -> s.copy(comments = s.comments.filter { it.id != commentId }) }
                }
            } catch (e: Exception) {
                state.update { it.copy(snackbar = "Erreur réseau") }
            }
            else -> try {
                viewModel.api.removeComment(viewModel.eventId, commentId)
                // The removeComment result is ignored, and the event is reloaded either way.
                viewModel.refresh()
            } catch (e: Exception) {
                state.update { it.copy(snackbar = "Erreur réseau") }
            }
        }
    }
}
