package app.event.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.CommentDao
import app.data.EventDao
import app.net.BackendApi
import app.ui.InviteActionLambda
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.EventDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EventViewModel(
    val api: BackendApi,
    val eventDao: EventDao,
    val commentDao: CommentDao
) : ViewModel() {

    /**
     * The defaults describe a first load in progress: isLoading starts true and every list is
     * empty.
     */
    data class EventDetailUiState(
        val isLoading: Boolean = true,
        val event: EventDto? = null,
        val error: String? = null,
        val actionLoading: Boolean = false,
        val snackbar: String? = null,
        val showInviteDialog: Boolean = false,
        val inviteQuery: String = "",
        val inviteResults: List<UserPublic> = emptyList(),
        val isSearching: Boolean = false,
        val selectedUsers: Set<UserPublic> = emptySet(),
        val comments: List<EventCommentDto> = emptyList(),
        val commentsLoading: Boolean = false,
        val hasMoreComments: Boolean = false,
        val commentDraft: String = "",
        val commentPosting: Boolean = false,
        val myUserId: Int? = null
    )

    /**
     * The coroutine helpers write this mutable flow directly, while the UI reads only the
     * read-only uiState view of it.
     */
    val state = MutableStateFlow(EventDetailUiState())
    val uiState: StateFlow<EventDetailUiState> = state.asStateFlow()

    /**
     * This stays -1 until assigned, so any call made earlier sends -1 as the event id.
     */
    var eventId: Int = -1

    fun dismissInviteDialog() {
        state.update { it.copy(showInviteDialog = false) }
    }

    fun refresh() {
        // refresh returns at once. The load runs in viewModelScope and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { EventLoadCoroutine(this@EventViewModel, 0).invoke() }
    }

    fun respondToInvite(accept: Boolean) {
        viewModelScope.launch { InviteActionLambda(this@EventViewModel, accept, 1).invoke() }
    }

}
