package app.event.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies for EventViewModel: kind 0 deletes a comment and drops it from the list,
 * kind 1 calls removeParticipant and then refreshes the event.
 */
internal class DeleteCommentCoroutine(
    private val viewModel: EventViewModel,
    private val commentId: Int,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: EventViewModel, commentId: Int, completion: Continuation<*>?, kind: Int) : this(viewModel, commentId, kind)

    /**
     * Kind 0 edits the loaded list in place, while any other kind reloads the whole event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        when (kind) {
            0 -> try {
                val response = viewModel.api.deleteEventComment(viewModel.eventId, commentId)
                if (response.isSuccessful) {
                    // Only a successful response drops the comment locally. A failed response
                    // leaves the list as is and shows no snackbar.
                    state.update { s -> s.copy(comments = s.comments.filter { it.id != commentId }) }
                }
            } catch (e: Exception) {
                state.update { it.copy(snackbar = "Erreur réseau") }
            }
            else -> try {
                viewModel.api.removeParticipant(viewModel.eventId, commentId)
                // The removeParticipant result is ignored, and the event is reloaded either way.
                viewModel.refresh()
            } catch (e: Exception) {
                state.update { it.copy(snackbar = "Erreur réseau") }
            }
        }
    }
}
