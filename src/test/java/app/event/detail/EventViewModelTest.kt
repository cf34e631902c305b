/*
 * Drives the event detail view model against a TestBackend with alice as organizer and bob as
 * guest. event() creates an event through alice's client and returns its id. detail() builds the
 * view model, launches EventActionLambda on its scope, and waits until both the event and the
 * user's id are in state. Actions then go through ViewModelActionRunnable, EventViewModelCallbacks
 * and coroutine classes with their integer arguments, and results are polled with waitUntil.
 */
package app.event.detail

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.net.BackendApi
import app.net.TestBackend
import app.net.waitUntil
import com.seldano.data.remote.dto.CreateEventRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventViewModelTest {
    private val b = TestBackend()
    private val alice = b.stub.addUser("alice", "pw")
    private val bob = b.stub.addUser("bob", "pw")

    @After fun close() = b.close()

    private fun event(title: String = "Pic du Midi") = runBlocking {
        // body()!! fails the test at once if the backend refuses to create the event.
        b.api(alice).createEvent(CreateEventRequest(title, null, "2030-06-01T08:00:00Z", null, null, null)).body()!!.id
    }

    /** The event screen of that account, once the event and the user's id are loaded. */
    private fun detail(api: BackendApi, eventId: Int) = EventViewModel(api, b.db.eventDao(), b.db.eventCommentDao()).also {
        it.viewModelScope.launch(block = EventActionLambda(0, eventId, it))
        waitUntil { it.state.value.event?.id == eventId && it.state.value.myUserId != null }
    }

    @Test fun invitedUserAnswersAndIsListed() {
        val eventId = event()
        val organizer = detail(b.api(alice), eventId)
        // This runnable opens the invite dialog. The coroutine launched next with "bo" fills
        // inviteResults, and the callback then takes bob's id before the invitation is sent.
        ViewModelActionRunnable(organizer, 2).invoke()
        assertTrue(organizer.state.value.showInviteDialog)
        organizer.viewModelScope.launch(block = PostCommentCoroutine(organizer, "bo", null, 1))
        waitUntil { organizer.state.value.inviteResults.isNotEmpty() }
        EventViewModelCallbacks(organizer, 1).invoke(bob.id)
        ViewModelActionRunnable(organizer, 0).invoke()
        // The snackbar counts the invitations sent, here 1 for bob.
        waitUntil { organizer.state.value.snackbar == "1 invitation(s) envoyée(s)" }

        val guest = detail(b.api(bob), eventId)
        // Bob's copy shows him pending until he answers. The organizer only sees him accepted
        // after refresh.
        assertTrue(guest.state.value.event!!.isPending)
        ViewModelActionRunnable(guest, 7).invoke()
        waitUntil { guest.state.value.event!!.isAccepted }
        organizer.refresh()
        waitUntil { organizer.state.value.event!!.participants.any { it.id == bob.id && it.status == "accepted" } }
    }

    @Test fun commentsArePostedAndDeleted() {
        val vm = detail(b.api(alice), event())
        // The draft is posted trimmed, and the draft field is emptied afterwards.
        vm.updateCommentDraft("  On part à 8h  ")
        ViewModelActionRunnable(vm, 5).invoke()
        waitUntil { vm.state.value.comments.any { it.content == "On part à 8h" } }
        assertEquals("", vm.state.value.commentDraft)
        // Deleting by the comment's id must empty both the state and the backend's list.
        EventViewModelCallbacks(vm, 0).invoke(vm.state.value.comments.single().id)
        waitUntil { vm.state.value.comments.isEmpty() }
        assertTrue(runBlocking { b.api(alice).getEventComments(vm.eventId).body()!! }.isEmpty())
    }

    @Test fun organizerRemovesAParticipant() {
        val eventId = event()
        // Bob follows alice before acting on the event, and his copy then reads as accepted.
        runBlocking { b.api(bob).follow(alice.id) }
        val guest = detail(b.api(bob), eventId)
        ViewModelActionRunnable(guest, 6).invoke()
        waitUntil { guest.state.value.event!!.isAccepted }

        val organizer = detail(b.api(alice), eventId)
        // Given bob's id, this coroutine removes him, so the organizer's participant list ends
        // empty.
        organizer.viewModelScope.launch(block = DeleteCommentCoroutine(organizer, bob.id, null, 1))
        waitUntil { organizer.state.value.event!!.participants.isEmpty() }
    }

    @Test fun organizerCancelsThenDeletesForGood() {
        val vm = detail(b.api(alice), event())
        vm.cancelEvent()
        waitUntil { vm.state.value.event?.isCancelled == true }
        // Cancelling keeps the event with isCancelled true. delete then removes it, and the
        // backend answers 404 for its id.
        runBlocking { vm.delete(vm.state.value.event!!) }
        assertEquals(404, runBlocking { b.api(alice).getEvent(vm.eventId).code() })
    }
}
