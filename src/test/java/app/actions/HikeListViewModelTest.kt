/*
 * Tests the hike list view model with the app's local database, the offline sync manager and
 * shadowed connectivity, against the backend stub signed in as one user. The tests cover paging,
 * search, date filters, stats and the version; creating, linking, stopping and deleting hikes
 * online; and an offline hike pushed once the network returns. Teardown closes the database and
 * resets its cached instance.
 */
package app.actions

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import app.StandInApp
import app.activity.await
import app.auth.AuthRepository
import app.event.detail.EventsLoadCoroutine
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.data.remote.dto.CreateHikeRequest
import com.seldano.data.remote.dto.StartHikeRequest
import com.seldano.di.AppModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import sync.offline.OfflineSyncManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HikeListViewModelTest {
    private val app = StandInApp().apply { backend.addUser("alice", "secret"); signIn("alice", "secret") }
    private val context = app.context
    private val backend = app.backend.apply { versionCode = 7; versionName = "2.0" }
    private val settings = app.settings
    private val api = app.api
    private val db = AppModule.provideDatabase(context)
    private val pending = AppModule.providePendingLocalHikeDao(db)
    private val sync = OfflineSyncManager(context, CoroutineScope(Dispatchers.IO), pending, api)
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    private fun viewModel() = HikeListViewModel(context, api, AuthRepository(api, app.tokens), pending, AppModule.provideCachedHikeDao(db), sync)

    /**
     * Online means the active network reports internet and validated capabilities. Offline swaps
     * in an empty capability set rather than removing the network.
     */
    private fun online(on: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, if (on) caps else ShadowNetworkCapabilities.newInstance())
    }

    @After fun stop() {
        app.stop()
        db.close()
        // Clearing the cached instance makes the next test open a new database, not the closed
        // one.
        SeldaNoDatabase.instance = null
    }

    @Test fun listPagingSearchDateFilterStatsAndUpdateBanner() {
        runBlocking {
            (listOf("Lac Blanc", "Col de la Croix", "Lac Noir") + (1..17).map { "Rando $it" }).forEach { api.createHike(CreateHikeRequest(it)) }
            // Hikes so far are 3 named, 17 numbered and this one, 21 in all: one more than the
            // 20-item first page. Only this hike gets a start time, in May 2023.
            val may = api.createHike(CreateHikeRequest("Printemps")).body()!!.id
            api.startHike(may, StartHikeRequest("2023-05-10T08:00:00Z"))
        }
        val vm = viewModel()
        vm.hikes.await { it.size == 20 }
        vm.statsState.await { it?.totalHikes == 21 }
        assertEquals("2.0", vm.appVersionState.await { it != null })
        // The list's end loads the next page.
        assertEquals(true, vm.hasMore.value)
        vm.viewModelScope.launch(block = EventsLoadCoroutine(vm, null))
        vm.hikes.await { it.size == 21 }
        // The second page holds just the 21st hike, so paging ends.
        assertEquals(false, vm.hasMore.value)

        vm.onSearchQueryChange("lac")
        // The search ignores case: "lac" finds both Lac titles but not Col de la Croix.
        vm.hikes.await { list -> list.map { it.title }.toSet() == setOf("Lac Blanc", "Lac Noir") }
        // The cleared search reloads after its 300 ms; wait for it, or it lands on a later page.
        vm.onSearchQueryChange("")
        vm.hikes.await { it.size == 20 }
        // With year 2023 and month 5, only the hike started in May 2023 remains, and the stats
        // narrow to that one hike.
        vm.setDateFilter(2023, 5, true)
        vm.hikes.await { list -> list.map { it.title } == listOf("Printemps") }
        vm.statsState.await { it?.totalHikes == 1 }
        vm.setDateFilter(null, null, false)
        vm.hikes.await { it.size == 20 }

        // Full server pages keep paging when the date filter drops a hike of theirs: a start time in
        // another offset is in 2022 on the server (UTC) but not by its written date.
        runBlocking {
            (0..39).map { i -> i to api.createHike(CreateHikeRequest("2022 n°$i")).body()!!.id }.forEach { (i, id) ->
                api.startHike(id, StartHikeRequest(when (i) {
                    // In UTC this is 2022-12-31T23:30, so the server counts it in 2022 while its
                    // written date says 2023.
                    0 -> "2023-01-01T00:30:00+01:00"
                    // In UTC this is 2022-01-01T00:30: 2022 on the server, 2021 by the written
                    // date.
                    39 -> "2021-12-31T23:30:00-01:00"
                    else -> "2022-%02d-%02dT08:00:00Z".format(1 + i % 12, 1 + i / 12)
                }))
            }
        }
        vm.setDateFilter(2022, null, true)
        // The server matches all 40 hikes in UTC. One hike of the first full page fails the
        // written-date check, leaving 19, and hasMore stays true because the page was full.
        vm.hikes.await { it.size == 19 }
        assertEquals(true, vm.hasMore.value)
        vm.viewModelScope.launch(block = EventsLoadCoroutine(vm, null))
        // The second page loses the other misdated hike, giving 40 − 2 = 38, and a full page still
        // leaves hasMore true.
        vm.hikes.await { it.size == 38 }
        assertEquals(true, vm.hasMore.value)
    }

    @Test fun createDeleteStopAndLiveTrackLink() {
        online(true)
        val vm = viewModel()
        vm.hikes.await { it.isEmpty() && !vm.isLoading.value }
        vm.startActivity()
        val created = vm.hikes.await { it.size == 1 }.single()
        assertEquals(listOf("Nouvelle rando", "draft"), listOf(created.title, created.status))
        vm.busyState.await { !it }

        // A shared LiveTrack link makes a new running hike, then opened.
        vm.saveHike("https://livetrack.garmin.com/session/s-1/token/T0K", "Rando Garmin")
        // hikeToOpen carries the id of the hike the link created.
        val liveId = vm.hikeToOpen.await { it != null }!!
        vm.hikes.await { list -> list.any { it.id == liveId && it.status == "active" } }

        vm.viewModelScope.launch(block = MediaDeleteLambda(vm, liveId, null, 1))
        vm.hikes.await { list -> list.any { it.id == liveId && it.status == "completed" } }
        vm.deleteHike(created.id)
        vm.hikes.await { list -> list.map { it.id } == listOf(liveId) }
    }

    @Test fun offlineCreateKeptLocallyAndPushedWhenTheNetworkReturns() {
        online(false)
        // Port 1 on loopback refuses connections, so server calls fail regardless of the
        // connectivity state.
        runBlocking { settings.setBackendUrl("http://127.0.0.1:1") }
        sync.startNetworkMonitoring()
        val vm = viewModel()
        vm.startActivity()
        val local = vm.hikes.await { it.size == 1 }.single()
        // A negative id marks the hike as made locally; after the push it gets a positive server
        // id.
        assertEquals(true, local.id < 0)
        vm.busyState.await { !it }
        // Stopped while still offline: kept locally.
        vm.viewModelScope.launch(block = MediaDeleteLambda(vm, local.id, null, 1))
        vm.hikes.await { list -> list.single().status == "completed" }
        assertEquals(1, runBlocking { pending.fetchUnsyncedHikes() }.size)

        runBlocking { settings.setBackendUrl(backend.url) }
        online(true)
        // Calling onAvailable on every registered callback simulates the network returning and
        // starts the push.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // The condition ignores isLoading's value: the wait loop only polls the pending table.
        vm.isLoading.await { runBlocking { pending.fetchUnsyncedHikes() }.isEmpty() }
        assertEquals(listOf("Nouvelle rando" to "completed"), runBlocking { api.getHikes().body()!! }.map { it.title to it.status })
        vm.reload()
        vm.hikes.await { list -> list.size == 1 && list.single().id > 0 }
    }
}
