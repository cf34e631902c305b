/*
 * Tests the events list view model with alice and bob on one TestBackend. Each test builds
 * EventsViewModel on an EventRepository that gets the test database's DAOs and its own
 * SupervisorJob scope. It waits for the first load, fires list actions, and polls state with
 * waitUntil until the backend's answer shows.
 */
package app.event.detail

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import app.auth.EventRepository
import app.net.TestBackend
import com.seldano.data.remote.dto.CreateEventRequest
import app.net.waitUntil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsViewModelTest {
    private val b = TestBackend()
    private val alice = b.stub.addUser("alice", "pw")
    private val bob = b.stub.addUser("bob", "pw")

    @After fun close() = b.close()

    @Test fun eventCreatedWithACoverIsListed() {
        val api = b.api(alice)
        val events = EventsViewModel(api, EventRepository(api, b.db.eventDao(), b.db.eventCommentDao(), CoroutineScope(SupervisorJob())))
        waitUntil { !events.state.value.isLoading }
        // The create dialog is now showing, and the submit below must close it.
        FlowUpdateAction(events, 1).invoke()
        assertTrue(events.state.value.showCreateDialog)
        val cover = File(b.context.cacheDir, "cover.png")
        // Writes an 8 by 8 PNG to the cache dir, so the cover Uri points at a real readable file.
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        EventSubmitAction(events, b.context).invoke("Lac d'Oô", "", "2030-06-01T08:00:00Z", "Oô", 42.7, 0.5, Uri.fromFile(cover))
        // A non-null cover_url on the listed event shows the picture went up with the new event.
        waitUntil { events.state.value.events.any { it.title == "Lac d'Oô" && it.cover_url != null } }
        assertFalse(events.state.value.showCreateDialog)
        assertEquals("Événement créé", events.state.value.snackbar)
    }

    @Test fun eventsOfFollowedUsersAreListedApart() {
        runBlocking {
            b.api(alice).createEvent(CreateEventRequest("Sortie d'Alice", null, "2030-06-01T08:00:00Z", null, null, null))
            b.api(bob).follow(alice.id)
        }
        val api = b.api(bob)
        val events = EventsViewModel(api, EventRepository(api, b.db.eventDao(), b.db.eventCommentDao(), CoroutineScope(SupervisorJob())))
        waitUntil { !events.state.value.isLoading }
        // Alice's event reaches bob only through following her: followingEvents holds it and
        // events stays empty.
        assertEquals(listOf("Sortie d'Alice"), events.state.value.followingEvents.map { it.title })
        assertTrue(events.state.value.events.isEmpty())
    }

    @Test fun organizerCancelsFromTheListCard() {
        runBlocking { b.api(alice).createEvent(CreateEventRequest("Pic du Midi", null, "2030-06-01T08:00:00Z", null, null, null)) }
        val api = b.api(alice)
        val events = EventsViewModel(api, EventRepository(api, b.db.eventDao(), b.db.eventCommentDao(), CoroutineScope(SupervisorJob())))
        waitUntil { events.state.value.events.isNotEmpty() }
        // The card action with argument 3 leaves the event cancelled, with the matching snackbar.
        EventActionRunnable(events, events.state.value.events.single(), 3).invoke()
        waitUntil { events.state.value.events.single().isCancelled }
        assertEquals("Événement annulé", events.state.value.snackbar)
    }
}
