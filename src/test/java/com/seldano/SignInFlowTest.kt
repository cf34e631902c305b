/*
 * Walks the login journey end to end against a running backend stub: server URL and credentials,
 * the hike list, settings through the top bar, logout, then a second user signing in during the
 * same run. After logout it checks that the tokens are gone both from a freshly built store and
 * from the app's token manager. It also checks that the last started service got the stop action.
 */
package com.seldano

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.data.AuthTokenStore
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.ui.TokenManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStub.start()

    @After fun close() {
        backend.stop()
        SeldaNoDatabase.instance?.close()
        SeldaNoDatabase.instance = null
    }

    /**
     * fetchSemanticsNodes returns an empty list rather than failing when nothing matches.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each poll idles the main looper, so work posted there runs before the check.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); shows(text) }

    /**
     * Matches only editable fields carrying the label; performTextReplacement overwrites any
     * earlier content.
     */
    private fun type(label: String, text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(text)

    @Test fun logsInOnLoginThenLogsOutFromSettings() {
        backend.addUser("alice", "secret1", "user")
        AndroidKeyStoreStandIn.install()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<SeldaNoApp>()
        val tokens = EntryPointAccessors.fromApplication(app, TokenManagerEntryPoint::class.java).tokenManager()
        // Lets the login screen compose before its fields are looked up.
        compose.waitForIdle()

        // J1: server URL, user, password, then « Se connecter » leads to the main screen with a stored token.
        type("URL du serveur", backend.url)
        type("Nom d'utilisateur", "alice")
        type("Mot de passe", "secret1")
        compose.onAllNodes(hasClickAction() and hasText("Se connecter")).onFirst().performClick()
        waitFor("Mes randonnées")
        assertNotNull(tokens.getToken())

        // J4: the top bar's last action (search, map, person) opens settings.
        val clickable = compose.onAllNodes(hasClickAction())
        val bar = clickable.fetchSemanticsNodes().map { it.boundsInRoot }
        // Among the clickable nodes whose top is above 60 px, the one with the largest left edge
        // is clicked.
        clickable[bar.indices.filter { bar[it].top < 60f }.maxBy { bar[it].left }].performClick()
        waitFor("Se déconnecter")
        compose.onAllNodes(hasClickAction() and hasText("Se déconnecter")).onFirst().performScrollTo().performClick()
        waitFor("Se connecter")
        // The stored tokens are gone (read afresh, as at the next start).
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); AuthTokenStore(app).getToken() == null }
        // The app's own store forgot it too, and the notification service was told to stop.
        compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); tokens.getToken() == null }
        // Drains every started service intent; only the last one is checked, so earlier starts
        // don't matter.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals("com.seldano.notification.STOP", started.last().action)

        // Another user signing in in the same run reaches main with their own hikes.
        val bob = backend.addUser("bob", "secret2", "user")
        // The hike is added while holding the backend's lock, the same lock other test code takes
        // when touching its collections.
        synchronized(backend) { BackendStub.Hike(backend.nextId(), bob.id, "Tour de Bob", null).also { it.dateStart = backend.now(); backend.hikes[it.id] = it } }
        // Only the credentials are retyped; the server URL field is left as it was after logout.
        type("Nom d'utilisateur", "bob")
        type("Mot de passe", "secret2")
        compose.onAllNodes(hasClickAction() and hasText("Se connecter")).onFirst().performClick()
        waitFor("Tour de Bob")
        // The backend resolves the newly stored token to its user, which must be the second one.
        assertEquals("bob", backend.userOf(tokens.getToken())?.username)
    }
}
