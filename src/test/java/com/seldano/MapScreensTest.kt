package com.seldano

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub
import stubs.location.FusedLocationStandIn

/** The update banner (J8) on main, reached from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
class MapScreensTest {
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
    private fun waitFor(text: String) = until { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun updateBannerShowsWhenANewerVersionIsOut() {
        backend.versionCode = 9999
        backend.versionName = "9.9.9"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Nouvelle version 9.9.9 disponible")
    }
}
