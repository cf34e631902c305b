/*
 * Runs two actions as one suspend lambda chosen by kind: kind 0 posts text as a comment, and any
 * other kind searches users for the invite dialog. Each branch sets a busy flag in the view
 * model's state before its request. It clears that flag on every exit path, including exceptions.
 * The text field carries the comment body or the search query.
 */
package app.event.detail

import androidx.lifecycle.viewModelScope
import com.seldano.data.remote.dto.PostCommentRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Coroutine bodies for EventViewModel: kind 0 posts a comment, kind 1 searches users to invite.
 */
internal class PostCommentCoroutine(
    private val viewModel: EventViewModel,
    private val text: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped.
     */
    constructor(viewModel: EventViewModel, text: String, completion: Continuation<*>?, kind: Int) : this(viewModel, text, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        when (kind) {
            0 -> {
            // Set before the request. The success, null-body, failure and exception paths below
            // all reset it to false.
            state.update { it.copy(commentPosting = true) }
            try {
                val r = viewModel.api.postEventComment(viewModel.eventId, PostCommentRequest(text))
                if (r.isSuccessful) {
                    // Si le POST retourne l'objet, ajout immédiat ; sinon on recharge
                    val created = r.body()
                    if (created != null) {
                        // Appends the server's comment to the end of the list and clears the
                        // draft, with no reload.
                        state.update { it.copy(comments = it.comments + created, commentDraft = "", commentPosting = false) }
                    } else {
                        state.update { it.copy(commentDraft = "", commentPosting = false) }
                        // Launches the same task loadComments uses to reload the list. It is not
                        // awaited, so posting ends before the reload does.
                        viewModel.viewModelScope.launch(block = ContinuationTask(viewModel, 1))
                    }
                } else {
                    state.update { it.copy(commentPosting = false, snackbar = "Erreur lors de l'envoi") }
                }
            } catch (e: Exception) {
                state.update { it.copy(commentPosting = false, snackbar = "Erreur réseau") }
            }
        }
            else -> {
            // Any kind other than 0 lands here, not only 1.
            state.update { it.copy(isSearching = true) }
            try {
                val r = viewModel.api.searchUsers(text)
                state.update {
                    it.copy(
                        inviteResults = if (r.isSuccessful) r.body() ?: emptyList() else emptyList(),
                        isSearching = false
                    )
                }
            } catch (e: Exception) {
                // Connexion perdue pendant la recherche — on ne crash pas
                state.update { it.copy(isSearching = false) }
            }
        }
        }
    }
}
