package com.seldano

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.data.SettingsRepository
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.ui.TokenManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub

/**
 * Sends the snapshot writes made outside a composition (effects, view models) on, as Compose's
 * static dispatcher does: that one stalls for good when an earlier test ends with its message
 * queued, since Robolectric empties the main looper between tests. Dispose the handle when done.
 */
fun sendSnapshotWritesOn() = Snapshot.registerGlobalWriteObserver { Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() } }

/** Tests that drive the app from MainActivity: the backend stand-in set as the app's backend URL. */
abstract class StandInScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    protected val backend = BackendStub.start()
    protected val app = ApplicationProvider.getApplicationContext<SeldaNoApp>()
    protected open val waitMillis = 10_000L
    private val applyWrites = sendSnapshotWritesOn()

    @Before fun pointAtStandIn() {
        AndroidKeyStoreStandIn.install()
        runBlocking { SettingsRepository(app).setBackendUrl(backend.url) }
        // FileProvider keeps its roots statically: those of an earlier test's data directory, as a new process wouldn't.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After fun close() {
        applyWrites.dispose()
        backend.stop()
        SeldaNoDatabase.instance?.close()
        SeldaNoDatabase.instance = null
    }

    /** Stores [user]'s token as the graph's token store does, so MainActivity starts on main. */
    protected fun signIn(user: BackendStub.User) {
        val tokens = EntryPointAccessors.fromApplication(app, TokenManagerEntryPoint::class.java).tokenManager()
        runBlocking { tokens.saveTokens(backend.token(user), "r") }
    }

    /** Idles the main looper too: the view models' coroutines run there. */
    protected open fun until(done: () -> Boolean) = compose.waitUntil(waitMillis) { ShadowLooper.idleMainLooper(); done() }
    protected open fun waitFor(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
}
