/*
 * Adds a lazy-list item for each conversation, passing that conversation's id to navigator on
 * click.
 */
package social

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.chat.ConversationsUiState
import app.util.ConversationItem

/** The conversations of the list, each opening its chat. */
fun LazyListScope.conversationItems(uiState: State<ConversationsUiState>, navigator: (Int) -> Unit) {
    // Keying by id keeps each item's state with its conversation when the list reorders.
    items(uiState.value.conversations, key = { it.id }) { conversation ->
        ConversationItem(conversation) { navigator(conversation.id) }
    }
}
