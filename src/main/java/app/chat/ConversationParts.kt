/*
 * Compose pieces of the open conversation, all driven by one ConversationUiState. The top bar
 * shows the other user once loaded. The input row's send button follows the typed text and the
 * sending flag. The body switches between a centred spinner or error and the message list.
 * ConversationLoader fills that state; these composables only read it and report typing and clicks
 * through their callbacks.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.event.detail.SendButtonLambda
import q0.uncheckedCast
import ui.messages.MessageBubble

/** The chat's top bar: back, and the other user once known. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationTopBar(state: ConversationUiState, onBack: () -> Any?) {
    TopAppBar(
        title = {
            val user = state.otherUser
            if (user != null) {
                // Until otherUser arrives the title slot stays empty; after that it shows the
                // display label above the @username handle.
                Column {
                    Text(user.displayLabel, style = MaterialTheme.typography.titleMedium)
                    Text("@" + user.username, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
        },
        navigationIcon = { IconButton({ onBack() }, content = ComposableCacheA.CONVERSATION_BACK_ICON_LAMBDA.uncheckedCast()) },
    )
}

/** The message field and the send button (a spinner while sending). */
@Composable
fun ConversationInputBar(
    state: ConversationUiState,
    value: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    onSend: () -> Unit,
) {
    Surface(tonalElevation = 3.dp) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value, onValueChange, Modifier.weight(1f).focusRequester(focusRequester),
                placeholder = ComposableCacheA.MESSAGE_PLACEHOLDER_LAMBDA.uncheckedCast(), maxLines = 4,
            )
            // Sending is possible only while no send is in flight and the text has a
            // non-whitespace character, so "   " keeps the button disabled. The isSending flag
            // also goes into the button's content.
            IconButton(onSend, enabled = !state.isSending && value.isNotBlank(),
                content = q0.a_2(SendButtonLambda(state.isSending, 0), true, -625827497))
        }
    }
}

/** The messages, mine on the right; a spinner or the error while none are shown. */
@Composable
fun ConversationBody(state: ConversationUiState, listState: LazyListState, currentUserId: Int, padding: PaddingValues) {
    // The placeholder box appears only while no message is shown, so once messages exist, loading
    // and errors no longer hide them. With no messages, no load and no error, the empty list is
    // shown instead.
    if (state.messages.isEmpty() && (state.isLoading || state.error != null)) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // When loading and an error are both set, the spinner wins.
            if (state.isLoading) CircularProgressIndicator() else Text(state.error ?: "", color = MaterialTheme.colorScheme.error)
        }
    } else {
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            state = listState,
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Rows are keyed by message id, so each loader emission that replaces the whole list
            // keeps every row matched to its message. A bubble counts as mine when its sender is
            // the current user.
            items(state.messages, key = { it.id }) { MessageBubble(it, it.sender_id == currentUserId) }
        }
    }
}
