/*
 * Exercises the chat view model between two accounts of one TestBackend, each with its own API
 * client but sharing one database. chat builds the view model, loads the other user's conversation
 * and waits for loading to end, so each step starts from a loaded screen. Sending and reloading
 * run on view-model coroutines, so later checks poll uiState with waitUntil.
 */
package app.chat

import android.app.Application
import app.auth.ConversationRepository
import app.net.BackendApi
import app.net.TestBackend
import app.net.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationViewModelTest {
    private val b = TestBackend()
    private val alice = b.stub.addUser("alice", "pw")
    private val bob = b.stub.addUser("bob", "pw")

    @After fun close() = b.close()

    private fun repository(api: BackendApi) = ConversationRepository(api, b.db.conversationDao(), b.db.messageDao())

    private fun chat(api: BackendApi, userId: Int) = ConversationDetailViewModel(api, repository(api), b.db.conversationDao()).also {
        it.load(userId)
        waitUntil { !it.uiState.value.isLoading }
    }

    @Test fun twoAccountsExchangeMessages() {
        val aliceChat = chat(b.api(alice), bob.id)
        waitUntil { aliceChat.uiState.value.otherUser?.username == "bob" }
        aliceChat.send("Salut Bob")
        waitUntil { !aliceChat.uiState.value.isSending }
        assertEquals(null, aliceChat.uiState.value.error)

        val bobChat = chat(b.api(bob), alice.id)
        waitUntil { bobChat.uiState.value.messages.map { it.content } == listOf("Salut Bob") }
        bobChat.send("Salut Alice")
        waitUntil { bobChat.uiState.value.messages.size == 2 }
        // A fresh view model for alice must list both messages in the order they were sent.
        val again = chat(b.api(alice), bob.id)
        waitUntil { again.uiState.value.messages.map { it.content } == listOf("Salut Bob", "Salut Alice") }
    }

    @Test fun unknownAndBlockedUsersGetTheirMessages() {
        // Id 999 matches no user added here, so loading ends with the not-found message. After bob
        // blocks alice, her send ends with the blocked message instead.
        val unknown = chat(b.api(alice), 999)
        waitUntil { unknown.uiState.value.error == "Utilisateur introuvable" }
        runBlocking { b.api(bob).blockUser(alice.id) }
        val blocked = chat(b.api(alice), bob.id)
        blocked.send("Tu es là ?")
        waitUntil { blocked.uiState.value.error == "Impossible d'envoyer (utilisateur bloqué)" }
    }
}
