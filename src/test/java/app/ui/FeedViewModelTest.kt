/*
 * Drives FeedViewModel against a BackendStub through the app's own network stack and a Room
 * database from AppModule, reading uiState after settle has run the main looper. The first test
 * checks three things: only a followed user's hikes shared to the feed appear, a user search fills
 * and is cleared, and a second view model built after the backend stops is served from the cached
 * feed table with no error. The second test checks that a refresh started while a second-page
 * answer is still queued leaves the list able to grow again to all 40 hikes, in order.
 */
package app.ui

import android.app.Application
import java.time.Instant
import androidx.test.core.app.ApplicationProvider
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.di.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One database per test instance, so both view models in the first test share it; this is what
     * lets the offline one read what the first one cached.
     */
    private val db = AppModule.provideDatabase(context)
    private val backend = BackendStub.start()

    @After fun stop() {
        stopStandIn(context, backend)
        db.close()
        // Nulls the held instance once it is closed, so it is not reused by a later test.
        SeldaNoDatabase.instance = null
    }

    @Test fun feedShowsFollowedSharedHikesSearchFindsUsersAndTheCacheServesOffline() {
        val me = backend.addUser("alice", "secret")
        val bob = backend.addUser("bob", "secret", displayName = "Bob")
        backend.follows += me.id to bob.id
        backend.hikes[1000] = BackendStub.Hike(1000, bob.id, "Tour du lac", null).apply { shareFeed = 1 }
        // Left without shareFeed, so it must be missing from the feed asserted below.
        backend.hikes[1001] = BackendStub.Hike(1001, bob.id, "Privée", null)
        val api = standInApi(context, backend, "alice", "secret")
        val vm = FeedViewModel(api, AppModule.provideCachedFeedHikeDao(db))
        settle { !vm.uiState.value.isLoading }
        assertEquals(listOf("Tour du lac" to "Bob"), vm.uiState.value.hikes.map { it.title to it.authorLabel })

        vm.setSearchQuery("bo")
        settle { vm.uiState.value.searchResults.isNotEmpty() }
        assertEquals(listOf("bob"), vm.uiState.value.searchResults.map { it.username })
        // Only the outcome checked next is relied on: the query is back to empty and no results
        // remain.
        ResetStateAction(vm, 0).invoke()
        assertEquals("" to 0, vm.uiState.value.searchQuery to vm.uiState.value.searchResults.size)

        // With the backend stopped, the view model built next can only get its hikes from the
        // cache that the first one wrote through the same db.
        backend.stop()
        val offline = FeedViewModel(api, AppModule.provideCachedFeedHikeDao(db))
        settle { !offline.uiState.value.isLoading }
        assertNull(offline.uiState.value.error)
        assertEquals(listOf("Tour du lac"), offline.uiState.value.hikes.map { it.title })
    }

    @Test fun refreshLandingAfterAnOlderNextPageLoadKeepsTheNextPage() {
        val me = backend.addUser("alice", "secret")
        val bob = backend.addUser("bob", "secret")
        backend.follows += me.id to bob.id
        (1..40).forEach { backend.hikes[it] = BackendStub.Hike(it, bob.id, "Rando $it", null).apply { shareFeed = 1; dateStart = Instant.parse("2024-01-01T00:00:00Z").minusSeconds(3600L * it).toString() } }
        val vm = FeedViewModel(standInApi(context, backend, "alice", "secret"), AppModule.provideCachedFeedHikeDao(db))
        // The first page holds 20 of the 40 hikes.
        settle { vm.uiState.value.hikes.size == 20 }
        // Page 2 is asked for and its answer (a second is ample) waits on the main looper while the
        // list is refreshed.
        vm.loadHikes()
        Thread.sleep(1000)
        vm.loadHikes(reset = true)
        // Waits for the refreshed first page only: 20 hikes and no longer loading.
        settle { !vm.uiState.value.isLoading && vm.uiState.value.hikes.size == 20 }
        // A fresh next-page request after the refresh; the assertion below needs it to append
        // hikes 21 to 40 exactly once.
        vm.loadHikes()
        settle { !vm.uiState.value.isLoadingMore }
        // Hike n starts n hours before the same instant, so newest-first order runs from 1 to 40;
        // both pages must appear once, in that order.
        assertEquals((1..40).map { "Rando $it" }, vm.uiState.value.hikes.map { it.title })
    }
}
