/*
 * Tests OfflineSyncManager against the backend stub, using a database from AppModule and an API
 * client already logged in as alice. One test fires the registered network callbacks and waits for
 * a finished local hike to be pushed as a completed server hike, while a running one stays local.
 * The other runs syncPendingHikes directly on a row that already carries a server id and expects
 * that server hike to end up completed. close() stops the stub, closes the database and clears
 * SeldaNoDatabase.instance.
 */
package sync.offline

import android.app.Application
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.data.AuthTokenStore
import app.data.PendingLocalHike
import app.data.SettingsRepository
import app.net.BackendApi
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.data.remote.dto.CreateHikeRequest
import com.seldano.data.remote.dto.LoginRequest
import com.seldano.data.remote.dto.StartHikeRequest
import com.seldano.di.AppModule
import com.seldano.di.NetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.AuthInterceptor
import network.UrlOverrideInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineSyncManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppModule.provideDatabase(context)
    private val dao = AppModule.providePendingLocalHikeDao(db)
    private val backend = BackendStub.start()
    /**
     * The client is built and logged in while the test instance is constructed, before either test
     * body runs. Its tokens go into the same store the AuthInterceptor reads.
     */
    private val api: BackendApi = runBlocking {
        backend.addUser("alice", "secret")
        AndroidKeyStoreStandIn.install()
        val tokens = AuthTokenStore(context)
        val settings = SettingsRepository(context).apply { setBackendUrl(backend.url) }
        NetworkModule.run { provideApiService(provideRetrofit(provideOkHttp(AuthInterceptor(tokens), UrlOverrideInterceptor(settings)))) }
            .also { api -> api.login(LoginRequest("alice", "secret")).body()!!.let { tokens.saveTokens(it.token, it.refresh_token) } }
    }

    @After fun close() {
        backend.stop()
        db.close()
        SeldaNoDatabase.instance = null
    }

    @Test fun stoppedOfflineHikeIsPushedWhenTheNetworkReturns() = runBlocking {
        // Times are epoch milliseconds. The end is 3_600_000 ms, one hour, after the start, which
        // is why the asserted date_end is one hour after date_start. The returned row id is
        // narrowed to Int for getById.
        val stopped = dao.insert(PendingLocalHike(0, "Hors ligne", 1_700_000_000_000, 1_700_003_600_000, true, false, null)).toInt()
        val running = dao.insert(PendingLocalHike(0, "En cours", 1_700_000_000_000, null, false, false, null)).toInt()
        OfflineSyncManager(context, CoroutineScope(Dispatchers.IO), dao, api).startNetworkMonitoring()

        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Every registered callback gets a network from ShadowNetwork.newInstance(1). The manager
        // was given a Dispatchers.IO scope, so the test polls the DAO every 50 ms, for up to 10 s,
        // until the stopped row is gone.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        withTimeout(10_000) { while (dao.getById(stopped) != null) delay(50) }

        // single() also asserts that exactly one hike reached the server, so the running hike was
        // not pushed.
        val pushed = api.getHikes().body()!!.single()
        assertEquals(listOf("Hors ligne", "completed", "2023-11-14T22:13:20Z", "2023-11-14T23:13:20Z"),
            listOf(pushed.title, pushed.status, pushed.date_start, pushed.date_end))
        // A hike still running offline stays local.
        assertNotNull(dao.getById(running))
    }

    @Test fun aRetryFinishesTheServerHikeOfAnEarlierPartialPush() = runBlocking {
        // The earlier run created and started the hike, then lost the network before stop.
        val serverId = api.createHike(CreateHikeRequest("Crête")).body()!!.id
        api.startHike(serverId, StartHikeRequest("2023-11-14T22:13:20Z"))
        val local = dao.insert(PendingLocalHike(0, "Crête", 1_700_000_000_000, 1_700_003_600_000, true, false, serverId)).toInt()

        // This runBlocking scope is passed as the manager's scope and syncPendingHikes is called
        // directly, so no polling is needed before the checks.
        OfflineSyncManager(context, this, dao, api).syncPendingHikes()

        assertNull(dao.getById(local))
        // A single server hike with the original id shows the retry completed serverId instead of
        // creating a second hike.
        assertEquals(listOf(serverId to "completed"), api.getHikes().body()!!.map { it.id to it.status })
    }
}
