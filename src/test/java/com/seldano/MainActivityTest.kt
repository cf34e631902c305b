/*
 * Checks that MainActivity's start screen depends on a stored token. With none, the login button
 * shows. Once tokens are saved through the app's own token manager, a second launch lands on the
 * hike list instead.
 */
package com.seldano

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.ui.TokenManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Closes and clears the database singleton so the next test opens a fresh one.
     */
    @After fun close() {
        SeldaNoDatabase.instance?.close()
        SeldaNoDatabase.instance = null
    }

    @Test fun startsOnLoginWithoutTokenAndOnMainWithOne() {
        AndroidKeyStoreStandIn.install()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Se connecter").assertExists()
        // The first activity is destroyed before relaunching, so the checks below see only the
        // second one's screen.
        first.destroy()

        val app = ApplicationProvider.getApplicationContext<SeldaNoApp>()
        val tokens = EntryPointAccessors.fromApplication(app, TokenManagerEntryPoint::class.java).tokenManager()
        // runBlocking waits for the save to finish, so the relaunch finds the token.
        runBlocking { tokens.saveTokens("a.b.c", "r") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Se connecter").assertDoesNotExist()
        compose.onAllNodesWithText("Mes randonnées").onFirst().assertExists()
    }
}
