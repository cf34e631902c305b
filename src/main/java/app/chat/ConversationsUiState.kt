package app.chat

import app.data.CachedConversation

/**
 * Immutable snapshot. The list view model starts it loading, empty, with no error.
 */
data class ConversationsUiState(
    val isLoading: Boolean,
    val conversations: List<CachedConversation>,
    val error: String?,
)
