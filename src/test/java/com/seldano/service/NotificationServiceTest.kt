/*
 * Runs NotificationService under Robolectric against TestBackend and checks how it handles
 * incoming messages. A message from the partner registered by ResumePauseObserver on a resumed
 * lifecycle reaches that chat's view model. A message from anyone else becomes a notification
 * whose tap intent routes to that conversation. ActiveChat.partnerId is an object-level property
 * shared across tests, so @After resets it to null.
 */
package com.seldano.service

import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.auth.ConversationRepository
import app.chat.ConversationDetailViewModel
import app.chat.ResumePauseObserver
import app.net.TestBackend
import app.net.waitUntil
import chat.ActiveChat
import com.seldano.data.remote.dto.SendMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    /**
     * The users are created when the test instance is built, so their ids are known before the
     * test body runs and can derive the notification ids checked below.
     */
    private val b = TestBackend()
    private val alice = b.stub.addUser("alice", "pw")
    private val bob = b.stub.addUser("bob", "pw")
    private val carol = b.stub.addUser("carol", "pw")

    @After fun close() {
        ActiveChat.partnerId = null
        b.close()
    }

    @Test fun openChatGetsMessagesLiveOtherChatsAreNotified() {
        AndroidKeyStoreStandIn.install()
        val controller = Robolectric.buildService(NotificationService::class.java).create()
        // Signed in through the token store the graph injected (the app's own).
        runBlocking { controller.get().tokenManager.saveTokens(b.stub.token(alice), "r") }
        val service = controller.startCommand(0, 1).get()
        waitUntil { service.socket?.connected() == true }
        // A second start (sticky restart, the app started again) replaces the connection.
        val first = service.socket!!
        controller.startCommand(0, 2)
        // The wait needs all three conditions: a different socket instance, that socket connected,
        // and the first socket no longer connected.
        waitUntil { service.socket !== first && service.socket?.connected() == true && !first.connected() }
        // This pause gives the new connection time before any message is sent.
        Thread.sleep(300)

        val api = b.api(alice)
        val chat = ConversationDetailViewModel(api, ConversationRepository(api, b.db.conversationDao(), b.db.messageDao()), b.db.conversationDao())
        chat.load(bob.id)
        // A bare LifecycleOwner stands in for the chat screen. createUnsafe skips the registry's
        // main-thread checks, so the test thread can move it to ON_RESUME and fire
        // ResumePauseObserver for bob.
        val screen = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        screen.lifecycle.addObserver(ResumePauseObserver(bob.id))
        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        runBlocking { b.api(bob).sendMessage(alice.id, SendMessageRequest("en direct")) }
        runBlocking { b.api(carol).sendMessage(alice.id, SendMessageRequest("coucou")) }
        waitUntil { chat.uiState.value.messages.any { it.content == "en direct" } }

        val notifications = shadowOf(b.context.getSystemService(NotificationManager::class.java))
        // Notification ids are the sender's user id plus 5000; a sender with id 3 would get 5003.
        waitUntil { notifications.getNotification(carol.id + 5000) != null }
        val tap = shadowOf(notifications.getNotification(carol.id + 5000).contentIntent).savedIntent
        assertEquals("conversation/${carol.id}", tap.getStringExtra("nav_route"))
        // Bob's message went to the open chat, so no notification exists under his id.
        assertNull(notifications.getNotification(bob.id + 5000))
        controller.destroy()
    }
}
