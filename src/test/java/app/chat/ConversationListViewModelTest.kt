/*
 * Checks that a user's conversation list counts unread messages. Alice sends two messages to bob
 * through her own client. Bob's list view model is built on his client and the test database's
 * DAOs, and is polled until isLoading turns false.
 */
package app.chat

import android.app.Application
import app.auth.ConversationRepository
import app.net.TestBackend
import app.net.waitUntil
import com.seldano.data.remote.dto.SendMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationListViewModelTest {
    private val b = TestBackend()
    private val alice = b.stub.addUser("alice", "pw")
    private val bob = b.stub.addUser("bob", "pw")

    @After fun close() = b.close()

    @Test fun conversationsShowTheirUnreadCount() {
        runBlocking { repeat(2) { b.api(alice).sendMessage(bob.id, SendMessageRequest("Salut $it")) } }
        val api = b.api(bob)
        val list = ConversationListViewModel(api, ConversationRepository(api, b.db.conversationDao(), b.db.messageDao()))
        waitUntil { !list.uiState.value.isLoading }
        val conversation = list.uiState.value.conversations.single()
        // Both messages come from alice, so the single conversation is keyed by her id. It shows
        // the last text sent (index 1 of repeat) and counts 2 unread.
        assertEquals(Triple(alice.id, "Salut 1", 2), Triple(conversation.id, conversation.last_message, conversation.unread_count))
    }
}
