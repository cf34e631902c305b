/*
 * Shows the conversation list. ChatScreen.ChatScreen hands every argument to Content, which runs
 * ConversationsScreen through invokeComposable with the given view model or one from Hilt. The
 * screen asks the view model to refresh each time its lifecycle resumes, then collects uiState.
 * From that state it picks one of four bodies: a spinner, an error with a retry button, an
 * empty-list hint, or the lazy list built by conversationItems. The bottom tabs lead to feed, home
 * and events, and the floating button calls onNewMessage.
 */
package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.chat.ComposableCacheB
import app.chat.ConversationListViewModel
import app.event.ui.MainTabs
import q0.invokeComposable
import q0.uncheckedCast
import social.conversationItems

/** The conversations list (route messages) under the navigation graph's names. */
object ChatScreen {
    /**
     * Entry point under the graph's name.
     */
    @JvmStatic
    fun ChatScreen(
        onBack: (() -> Any?)?, onFeed: () -> Any?, onHome: () -> Any?, onEvents: () -> Any?, onOpen: (Int) -> Unit,
        onNewMessage: () -> Any?, viewModel: ConversationListViewModel?, composer: Composer, changed: Int,
    ) = Content(onBack, onFeed, onHome, onEvents, onOpen, onNewMessage, viewModel, composer, changed)

    /**
     * A null viewModel is replaced by hiltViewModel(), which is called inside the lambda given to
     * invokeComposable, where composable calls are allowed.
     */
    @JvmStatic
    fun Content(
        onBack: (() -> Any?)?, onFeed: () -> Any?, onHome: () -> Any?, onEvents: () -> Any?, onOpen: (Int) -> Unit,
        onNewMessage: () -> Any?, viewModel: ConversationListViewModel?, composer: Composer, changed: Int,
    ) = invokeComposable(composer) { ConversationsScreen(onFeed, onHome, onEvents, onOpen, onNewMessage, viewModel ?: hiltViewModel()) }
}

/** The conversations with their unread counts, refreshed whenever the screen comes back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConversationsScreen(
    onFeed: () -> Any?, onHome: () -> Any?, onEvents: () -> Any?, onOpen: (Int) -> Unit, onNewMessage: () -> Any?,
    viewModel: ConversationListViewModel,
) {
    // Keyed on the view model, so a new instance restarts the effect. refreshConversations runs on
    // every resume, the first one included, so coming back to this screen reloads the list and its
    // unread counts.
    LifecycleResumeEffect(viewModel) {
        viewModel.refreshConversations()
        // There is nothing to undo, but the effect block must end with onPauseOrDispose.
        onPauseOrDispose { }
    }
    // Read as a State, so each new uiState value recomposes the Scaffold body.
    val uiState = viewModel.uiState.collectAsState()
    // The title and the floating button icon are cached composable lambdas cast to the slot types.
    Scaffold(
        topBar = { TopAppBar(title = ComposableCacheB.MESSAGES_TITLE_LAMBDA.uncheckedCast()) },
        bottomBar = { MainTabs(3, onFeed, onHome, onEvents, {}) },
        floatingActionButton = { FloatingActionButton({ onNewMessage() }, content = ComposableCacheB.NEW_MESSAGE_ICON_LAMBDA.uncheckedCast()) },
    ) { padding ->
        val s = uiState.value
        // The spinner shows only while loading with nothing to show; a refresh over an existing
        // list keeps the list on screen.
        if (s.isLoading && s.conversations.isEmpty()) {
            // The Scaffold padding keeps the content clear of the top and bottom bars.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else if (s.error != null && s.conversations.isEmpty()) {
            // Reached only when not loading with an empty list. An error after a refresh that
            // already had conversations falls through to the list instead.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // s.error is known to be non-null here from the branch test.
                    Text(s.error, color = MaterialTheme.colorScheme.error)
                    // Retry calls the same refresh as the resume effect.
                    Button({ viewModel.refreshConversations() }, content = ComposableCacheB.RETRY_BUTTON_LAMBDA.uncheckedCast())
                }
            }
        } else if (s.conversations.isEmpty()) {
            // Reached when nothing is loading, there is no error and the list is empty.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The French hint points the user to the pencil of the floating button.
                    Text("💬", fontSize = 48.sp)
                    Text("Aucune conversation", style = MaterialTheme.typography.bodyLarge)
                    Text("Appuyez sur ✏️ pour écrire à quelqu'un", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        } else {
            // conversationItems receives the State object itself, not its value, together with
            // onOpen.
            LazyColumn(Modifier.fillMaxSize().padding(padding)) { conversationItems(uiState, onOpen) }
        }
    }
}
