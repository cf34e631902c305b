/*
 * Signs in one user before each test, opens MainActivity's bottom tabs and drives the event and
 * message screens with Compose matchers, checking each action by polling BackendStub's events,
 * participants, comments and messages. The local click and type helpers wait for a matching node
 * first, so steps follow screen changes without fixed delays. The event helper seeds events
 * straight into the stub, each owned by a given user and set on one fixed future date.
 */
package com.seldano

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** Events (J18, J19) and messages (J20, J21) reached from main's bottom tabs, as a user would. */
@RunWith(RobolectricTestRunner::class)
class EventsAndMessagesScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")

    @Before fun signInMe() = signIn(me)

    private fun click(m: SemanticsMatcher) { until { compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }; compose.onAllNodes(m).onFirst().performClick() }
    private fun type(m: SemanticsMatcher, text: String) { until { compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }; compose.onAllNodes(m).onFirst().performTextReplacement(text) }
    /**
     * Starts MainActivity on main and taps its bottom tab number [index]. Main's bar shows unlabelled icons
     * (home, search, settings) that open feed, events and messages (NavigationActions 12, 13, 14).
     */
    private fun openTab(index: Int): Activity {
        // setup takes the activity to resumed, so its content is composed before the tabs are
        // searched.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
        // Waits for at least three tab nodes; these tests use indices 1 and 2.
        until { compose.onAllNodes(tab).fetchSemanticsNodes().size >= 3 }
        compose.onAllNodes(tab)[index].performClick()
        return activity
    }
    /**
     * Each event also registers itself in backend.events under its own id, so one call both builds
     * and stores it.
     */
    private fun event(owner: BackendStub.User, name: String) = BackendStub.Event(backend.nextId(), owner.id, backend.now())
        .apply { title = name; eventDate = "2030-06-01T10:00:00Z"; backend.events[id] = this }
    /** Scrolls the screen's list to [m] (below the fold on Robolectric's small screen), then clicks it. */
    private fun scrollClick(m: SemanticsMatcher) {
        until { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(m)
        click(m)
    }

    @Test fun j18EventCreatedWithCoverEditedCancelledThenDeleted() {
        val activity = openTab(1)
        // The create button: material3 keeps an extended FAB's text ("Créer") out of the semantics tree.
        click(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        type(hasSetTextAction() and hasText("Titre *"), "Sortie du Tourmalet")
        // Typed as day/month/year with 24-hour time; the check below expects it stored as the
        // matching UTC ISO instant.
        type(hasSetTextAction() and hasText("Date et heure *"), "24/12/2030 09:30")
        compose.onAllNodes(hasText("Choisir une photo de couverture")).onFirst().performScrollTo().performClick()
        val cover = File(app.cacheDir, "cover.png")
        // An 8 by 8 PNG is written to the cache, so the picker result points at a readable image.
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker, answered as the dev launcher's `pick` does (past the start's permission request).
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        // Limited to the dialog, since the screen can show another 'Créer' outside it.
        click(hasText("Créer") and hasAnyAncestor(isDialog()))
        until { backend.events.values.any { it.title == "Sortie du Tourmalet" && it.eventDate == "2030-12-24T09:30:00Z" && it.coverUrl != null } }
        // single fails unless exactly one event exists, so e is the new one, and the later checks
        // read its live fields.
        val e = backend.events.values.single()
        click(hasContentDescription("Modifier"))
        type(hasSetTextAction() and hasText("Sortie du Tourmalet"), "Sortie au Tourmalet")
        click(hasText("Créer") and hasAnyAncestor(isDialog()))
        until { e.title == "Sortie au Tourmalet" }
        waitFor("Sortie au Tourmalet")
        click(hasContentDescription("Annuler"))
        // Cancelling only changes status; the event stays, for the deletion below.
        until { e.status == "cancelled" }
        click(hasText("Sortie au Tourmalet"))
        scrollClick(hasText("Supprimer définitivement"))
        click(hasText("Supprimer") and hasAnyAncestor(isDialog()))
        until { backend.events.isEmpty() }
    }

    @Test fun j19OrganiserInvitesRemovesAndCommentsThenInvitedUserAcceptsAndFollowerJoins() {
        val bob = backend.addUser("bob", "pw")
        val mine = event(me, "Réunion au refuge")
        // The signed-in user starts out invited to this event, with no answer yet.
        val invited = event(bob, "Pique-nique au lac").apply { participants[me.id] = "invited" to backend.now() }
        val open = event(bob, "Col d'Aubisque")
        // The signed-in user follows the organiser of the open event that is joined at the end.
        backend.follows += me.id to bob.id
        openTab(1)
        scrollClick(hasText("Réunion au refuge"))
        click(hasContentDescription("Inviter"))
        type(hasSetTextAction() and hasAnyAncestor(isDialog()), "bo")
        // The clickable node inside the dialog's text field, which starts the user search.
        click(hasClickAction() and hasAnyAncestor(hasSetTextAction()) and hasAnyAncestor(isDialog()))
        click(hasText("bob") and hasAnyAncestor(isDialog()))
        // The count in the label shows that one user is selected before the invitations are sent.
        click(hasText("Inviter (1)"))
        until { mine.participants[bob.id]?.first == "invited" }
        // Its snackbar covers the screen's foot, swallowing clicks there, until its 4 s are up.
        waitFor("1 invitation(s) envoyée(s)")
        // Moves the compose clock past the snackbar's time, so the test does not wait for it in
        // real time.
        compose.mainClock.advanceTimeBy(4_000)
        until { compose.onAllNodes(hasText("1 invitation(s) envoyée(s)")).fetchSemanticsNodes().isEmpty() }
        click(hasContentDescription("Retirer"))
        until { bob.id !in mine.participants }
        scrollClick(hasText("Afficher les commentaires", substring = true))
        type(hasSetTextAction(), "J'apporte le pain")
        click(hasContentDescription("Envoyer"))
        // The comment must carry both the author's id and the event's id.
        until { backend.comments.any { it.content == "J'apporte le pain" && it.userId == me.id && it.eventId == mine.id } }
        click(hasContentDescription("Supprimer"))
        until { backend.comments.isEmpty() }
        // Back to the events list, to reach the next event.
        click(hasContentDescription("Retour"))
        scrollClick(hasText("Pique-nique au lac"))
        click(hasText("Accepter"))
        until { invited.participants[me.id]?.first == "accepted" }
        waitFor("Participe")
        click(hasContentDescription("Retour"))
        scrollClick(hasText("Col d'Aubisque"))
        click(hasText("Rejoindre l'événement"))
        until { open.participants[me.id]?.first == "accepted" }
    }

    @Test fun j20j21ConversationListedThenMessageSentReachesStandIn() {
        val bob = backend.addUser("bob", "pw")
        val hello = BackendStub.Message(backend.nextId(), bob.id, me.id, "Salut de Bob", backend.now()).also { backend.messages.add(it) }
        openTab(2)
        click(hasText("Salut de Bob"))
        // Each bubble shows its time (hh:mm of the backend's ISO date).
        waitFor(hello.createdAt.substring(11, 16))
        type(hasSetTextAction(), "Salut Bob !")
        click(hasContentDescription("Envoyer"))
        // Sender and receiver must be the signed-in user and the other party of the conversation.
        until { backend.messages.any { it.senderId == me.id && it.receiverId == bob.id && it.content == "Salut Bob !" } }
    }
}
