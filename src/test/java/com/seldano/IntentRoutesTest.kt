package com.seldano

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.SettingsRepository
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.ui.TokenManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub

/** Start intents of MainActivity: a notification's nav_route and a shared Garmin LiveTrack URL. */
@RunWith(RobolectricTestRunner::class)
class IntentRoutesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStub.start()
    private val app = ApplicationProvider.getApplicationContext<SeldaNoApp>()
    private val me = backend.addUser("moi", "secret")

    @Before fun signIn() {
        AndroidKeyStoreStandIn.install()
        val tokens = EntryPointAccessors.fromApplication(app, TokenManagerEntryPoint::class.java).tokenManager()
        runBlocking {
            SettingsRepository(app).setBackendUrl(backend.url)
            tokens.saveTokens(backend.token(me), "r")
        }
    }

    @After fun close() {
        backend.stop()
        SeldaNoDatabase.instance?.close()
        SeldaNoDatabase.instance = null
    }

    /** Idles the main looper too: the view models' coroutines run there. */
    private fun until(done: () -> Boolean) = compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); done() }
    private fun waitFor(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun notificationRouteOpensConversationOnceMainShows() {
        val bob = backend.addUser("bob", "pw")
        backend.messages.add(BackendStub.Message(backend.nextId(), bob.id, me.id, "Salut de Bob", backend.now()))
        val intent = Intent(app, MainActivity::class.java).putExtra("nav_route", "conversation/${bob.id}")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor("Salut de Bob")
    }

    @Test fun sharedLiveTrackUrlMakesHikeFromMain() {
        val url = "https://livetrack.garmin.com/session/ab-12/token/XY34"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Suis-moi : $url")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor(url)
        compose.onAllNodes(hasText("Enregistrer")).onFirst().performClick()
        until { backend.hikes.values.any { it.liveTrackUrl == url && it.status == "active" } }
    }
}
