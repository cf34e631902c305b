/*
 * Holds the event-detail screen state in one MutableStateFlow and exposes read-only uiState to the
 * UI. Each action launches a coroutine in viewModelScope, either inline or through the separate
 * coroutine classes, which write to the shared state and call the API with eventId. Every update
 * goes through copy, so an action changes only its own fields. Network exceptions become a
 * snackbar message.
 */
package app.event.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.CommentDao
import app.data.EventDao
import app.net.BackendApi
import com.seldano.data.remote.dto.UserSearchResultDto
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.EventDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lets callers name the state type without the EventViewModel prefix.
 */
typealias EventDetailUiState = EventViewModel.EventDetailUiState

class EventViewModel(
    val api: BackendApi,
    val eventDao: EventDao,
    val commentDao: CommentDao
) : ViewModel() {

    /**
     * isLoading starts true, so the screen shows loading until the first load replaces it.
     */
    data class EventDetailUiState(
        val isLoading: Boolean = true,
        val event: EventDto? = null,
        val error: String? = null,
        val actionLoading: Boolean = false,
        val snackbar: String? = null,
        val showInviteDialog: Boolean = false,
        val inviteQuery: String = "",
        val inviteResults: List<UserSearchResultDto> = emptyList(),
        val isSearching: Boolean = false,
        val selectedUsers: Set<UserSearchResultDto> = emptySet(),
        val comments: List<EventCommentDto> = emptyList(),
        val commentsLoading: Boolean = false,
        val commentsVisible: Boolean = false,
        val commentDraft: String = "",
        val commentPosting: Boolean = false,
        val myUserId: Int? = null
    )

    /**
     * Public and mutable so the coroutine classes can call update on it directly. The UI should
     * collect uiState instead.
     */
    @JvmField
    val state = MutableStateFlow(EventDetailUiState())
    val uiState: StateFlow<EventDetailUiState> = state.asStateFlow()

    /**
     * Stays -1 until a caller assigns it. Every API call here and in the coroutine classes sends
     * this value.
     */
    var eventId: Int = -1

    fun dismissInviteDialog() {
        state.update { it.copy(showInviteDialog = false) }
    }

    fun refresh() {
        // Launches ContinuationTask kind 0 without waiting for it to finish.
        viewModelScope.launch(block = ContinuationTask(this, 0))
    }

    fun respondToInvite(accept: Boolean) {
        viewModelScope.launch { RespondInvitationLambda(this@EventViewModel, eventId, accept).invoke() }
    }

    /**
     * Kept as an alias; it behaves exactly like refresh.
     */
    fun loadEvent() = refresh()

    fun loadComments() {
        // Uses the same ContinuationTask class as refresh, with kind 1.
        viewModelScope.launch(block = ContinuationTask(this, 1))
    }

    fun clearError() {
        // Clears only the snackbar. The error field stays set.
        state.update { it.copy(snackbar = null) }
    }

    fun updateCommentDraft(text: String) {
        state.update { it.copy(commentDraft = text) }
    }

    fun deleteComment(commentId: Int) {
        // Kind 0 selects the delete-comment branch. The continuation argument is ignored by that
        // constructor.
        viewModelScope.launch(block = DeleteCommentCoroutine(this, commentId, null, 0))
    }

    /** Cancels the event on the server; it stays listed as cancelled. */
    fun cancelEvent() {
        viewModelScope.launch {
            try {
                // A non-successful response changes nothing and shows no message.
                if (api.deleteEvent(eventId).isSuccessful) {
                    // refresh only launches a new coroutine. The snackbar is therefore set before
                    // the reload finishes.
                    refresh()
                    state.update { it.copy(snackbar = "Événement annulé") }
                }
            } catch (e: Exception) {
                state.update { it.copy(snackbar = "Erreur réseau") }
            }
        }
    }

    /** Deletes the event for good. */
    suspend fun delete(entry: EventDto) {
        try {
            // Uses entry.id rather than eventId. The caller supplies the coroutine scope because
            // this is a suspend function.
            if (api.deleteEventPermanently(entry.id).isSuccessful) {
                // Clears the event and reports the deletion through error rather than snackbar.
                state.update { it.copy(event = null, error = "Événement supprimé") }
            }
        } catch (e: Exception) {
            state.update { it.copy(snackbar = "Erreur réseau") }
        }
    }

}
