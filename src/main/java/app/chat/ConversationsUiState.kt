/*
 * Holds the conversation list screen's loading flag, items and error text.
 */
package app.chat

import com.seldano.data.remote.dto.ConversationDto

data class ConversationsUiState(
    val isLoading: Boolean,
    val conversations: List<ConversationDto>,
    val error: String?,
)
