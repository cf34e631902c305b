/*
 * Loads the conversation list from the repository into a state flow that the screen reads. It
 * loads once when the view model is created and again on each refresh call. Each refresh cancels
 * the one before it, so only the newest request writes its result.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ConversationRepository
import app.net.RandomTrackApi
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConversationListViewModel(
    private val api: RandomTrackApi,
    private val messageRepository: ConversationRepository,
) : ViewModel() {
    private val _uiState = kotlinx.coroutines.flow.MutableStateFlow(ConversationsUiState(true, emptyList(), null))
    val uiState = _uiState.asStateFlow()

    private var refreshJob: kotlinx.coroutines.Job? = null

    init {
        // Refresh au démarrage
        refreshConversations()
    }

    fun refreshConversations() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            val conversations = messageRepository.conversations()
            // A null result keeps the list already shown and sets the error text, so a failed
            // refresh leaves the old conversations on screen.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    conversations = conversations ?: it.conversations,
                    error = if (conversations == null) "Impossible de charger les conversations" else null,
                )
            }
        }
    }
}
