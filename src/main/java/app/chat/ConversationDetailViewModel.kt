package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ConversationRepository
import app.data.ConversationDao
import app.event.detail.ContinuationTask
import app.net.RandomTrackApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import realtime.MessageEvents

class ConversationDetailViewModel(
    val api: RandomTrackApi,
    val messageRepository: ConversationRepository,
    val conversationDao: ConversationDao,
) : ViewModel() {
    /**
     * Internal so ConversationLoader can write it. Outside the module only the read-only uiState
     * is exposed.
     */
    @JvmField
    internal val _uiState = MutableStateFlow(ConversationUiState(true, null, emptyList(), false, null, null))
    val uiState: StateFlow<ConversationUiState> = _uiState.asStateFlow()

    /** The other user of the conversation on screen; -1 until [load]. */
    @JvmField
    var conversationUserId = -1

    /**
     * Opens the conversation with that user: the stored messages and their updates, the user from
     * the server, and the messages that arrive over the socket while it is open.
     */
    fun load(userId: Int) {
        if (conversationUserId == userId) return
        conversationUserId = userId
        viewModelScope.launch { ConversationLoader(this@ConversationDetailViewModel, userId, 0).run() }
        viewModelScope.launch { ConversationLoader(this@ConversationDetailViewModel, userId, 1).run() }
        viewModelScope.launch { MessageEvents.incoming.collect(MessageCollector(this@ConversationDetailViewModel, 0)) }
    }

    fun send(text: String) {
        if (text.isBlank() || conversationUserId == -1) return
        viewModelScope.launch(block = ContinuationTask(this, text, null, 9))
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
