package app.chat

import com.seldano.data.remote.dto.ConversationUserDto
import com.seldano.data.remote.dto.MessageDto

/**
 * The open conversation: loading and load error, the messages, sending and its error, the other
 * user shown in the top bar.
 */
data class ConversationUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val messages: List<MessageDto> = emptyList(),
    val isSending: Boolean = false,
    val sendError: String? = null,
    val otherUser: ConversationUserDto? = null,
    val hasMore: Boolean = false,
)
