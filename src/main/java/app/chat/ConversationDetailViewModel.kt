package app.chat

import androidx.lifecycle.ViewModel
import app.auth.ConversationRepository
import app.data.ConversationDao
import app.net.BackendApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConversationDetailViewModel(
    val api: BackendApi,
    val messageRepository: ConversationRepository,
    val conversationDao: ConversationDao,
) : ViewModel() {
    /**
     * Internal so ConversationLoader2 can write it. Outside the module only the read-only uiState
     * is exposed.
     */
    internal val _uiState = MutableStateFlow(ConversationUiState(true, null, emptyList(), false, null, null))
    val uiState: StateFlow<ConversationUiState> = _uiState.asStateFlow()

    private var loadedFor = -1
}
