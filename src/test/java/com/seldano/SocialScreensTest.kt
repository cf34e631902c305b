/*
 * Drives the social screens from MainActivity against the backend stub, signed in with a second
 * user registered. It covers a followed user's shared hike in the feed, search then follow, and
 * follow, unfollow, block and unblock from a profile. It also checks the stats and follow sheets
 * on main and edits to one's own profile. The helpers wait for a node before scrolling to it and
 * clicking, open main or a route through the nav_route extra, and poll backend state under its
 * lock.
 */
package com.seldano

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStub
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Feed, user search, another user's profile and the own profile, reached from main (J14-J17). */
@RunWith(RobolectricTestRunner::class)
class SocialScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")
    private val bob = backend.addUser("bob", "pw", displayName = "Bob Marcheur")

    @Before fun signInMe() = signIn(me)

    /** Idles the main looper too, 50 ms on each poll: the view models' coroutines (and the search's debounce) run there. */
    override fun until(done: () -> Boolean) = try {
        // A fixed 10 s limit, independent of waitMillis; each poll moves the looper clock on by 50
        // ms.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); done() }
    } catch (e: Throwable) {
        // On timeout, every root's semantics tree is printed before the error is rethrown, to show
        // what was on screen.
        println(compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") {
            compose.onAllNodes(isRoot())[it].printToString() })
        throw e
    }
    private fun shown(m: SemanticsMatcher) = compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty()
    /** Scrolls first: a click off the small default screen is lost. */
    private fun click(m: SemanticsMatcher) { until { shown(m) }
        compose.onAllNodes(m).onFirst().also { runCatching { it.performScrollTo() } }.performClick() }
    /** Main's first bottom tab (an icon without label) opens the feed. */
    private fun startOnFeed() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        click(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
    }

    /**
     * Returns the activity, so tests can feed it activity results.
     */
    private fun startOn(route: String) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra("nav_route", route)).setup().get()
    private fun type(label: String, text: String) {
        until { shown(hasSetTextAction() and hasText(label)) }
        compose.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextReplacement(text)
    }
    /**
     * Reads backend state while holding the backend's lock on each poll.
     */
    private fun held(check: () -> Boolean) = until { synchronized(backend) { check() } }
    /** Waits out a save's snackbar: it lies over the bottom of the screen, where a scrolled-to button lands. */
    private fun snackbar(text: String) { waitFor(text); until { !shown(hasText(text)) } }

    @Test fun feedShowsFollowedUsersSharedHikeAndOpensIt() {
        // The pair is (follower, followed): the signed-in user follows the second one.
        backend.follows += me.id to bob.id
        val id = backend.nextId()
        backend.hikes[id] = BackendStub.Hike(id, bob.id, "Tour du lac", "Vue sur les crêtes")
            .apply { shareFeed = 1; status = "completed"; dateStart = "2026-06-01" }
        startOnFeed()
        click(hasText("Tour du lac"))
        waitFor("Voir sur la carte") // the hike detail screen
    }

    @Test fun searchFindsUserWhoseProfileFollows() {
        startOnFeed()
        until { shown(hasSetTextAction()) }
        // A two-letter prefix of the username is typed; the search's debounce completes as until
        // advances the looper.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("bo")
        click(hasText("Bob Marcheur"))
        click(hasText("Suivre"))
        // The pair appears once the follow request reaches the backend.
        until { me.id to bob.id in backend.follows }
    }

    @Test fun userProfileUnfollowsBlocksUnblocksAndListsFollows() {
        startOn("user/${bob.id}")
        click(hasText("Suivre"))
        held { me.id to bob.id in backend.follows }
        click(hasText("Ne plus suivre"))
        held { me.id to bob.id !in backend.follows }
        click(hasContentDescription("Plus d'options"))
        click(hasText("Bloquer"))
        waitFor("Bloquer Bob Marcheur ?")
        // The menu item and the confirm button both read "Bloquer"; the last clickable one belongs
        // to the dialog.
        compose.onAllNodes(hasText("Bloquer") and hasClickAction()).onLast().performClick()
        held { me.id to bob.id in backend.blocks }
        click(hasContentDescription("Plus d'options"))
        click(hasText("Débloquer"))
        waitFor("Débloquer Bob Marcheur ?")
        // As with blocking, the last clickable "Débloquer" is the dialog's confirm button.
        compose.onAllNodes(hasText("Débloquer") and hasClickAction()).onLast().performClick()
        held { backend.blocks.isEmpty() }
        click(hasText("Suivre"))
        held { me.id to bob.id in backend.follows }
        click(hasText("Abonnés"))
        // The followers list now holds the signed-in user, shown by username.
        waitFor("moi")
    }

    /** Main's profile card: my stats, and the followers and following sheets opening a user. */
    @Test fun mainShowsOwnStatsAndFollowSheets() {
        val carol = backend.addUser("carol", "pw", displayName = "Carole Rando")
        // One follower and one followed user, so each sheet lists exactly one entry.
        synchronized(backend) { backend.follows += listOf(bob.id to me.id, me.id to carol.id) }
        val id = backend.nextId()
        backend.hikes[id] = BackendStub.Hike(id, me.id, "Crête", null).apply { status = "completed"
            // Two points 0.01° of latitude and 100 m of altitude apart give the "1 km" and "100 m"
            // awaited below.
            points = listOf(BackendStub.Point(45.0, 6.0, 1000.0, null), BackendStub.Point(45.01, 6.0, 1100.0, null)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("Dénivelé+")
        waitFor("1 km")
        waitFor("100 m")
        click(hasText("Abonnés"))
        click(hasText("Bob Marcheur"))
        waitFor("Suivre") // Bob's profile: I don't follow him
        // Back returns to main, so the other sheet can be opened.
        main.onBackPressedDispatcher.onBackPressed()
        click(hasText("Abonnements"))
        click(hasText("Carole Rando"))
        // The followed user's profile offers unfollowing.
        waitFor("Ne plus suivre")
    }

    @Test fun ownProfileSavesFieldsAvatarAndPassword() {
        // A name is set first, so clearing it can be observed.
        me.displayName = "Moi"
        val activity = startOn("profile")
        waitFor("moi")
        // A display name cleared and saved leaves the username's initial on the avatar.
        type("Nom affiché", "")
        click(hasText("Enregistrer"))
        held { me.displayName == null }
        snackbar("Nom mis à jour")
        // Clicking the avatar starts an activity for a result, answered below with a file URI.
        click(hasText("M"))
        val picture = File.createTempFile("avatar", ".png").apply {
            // An 8×8 PNG written to a temp file is returned as the picked image.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        held { me.avatarUrl != null }
        snackbar("Photo de profil mise à jour ✓")
        type("Nom affiché", "Moi Même")
        click(hasText("Enregistrer"))
        held { me.displayName == "Moi Même" }
        snackbar("Nom mis à jour")
        type("Email", "moi@ex.fr")
        click(hasText("Mettre à jour l'email"))
        held { me.email == "moi@ex.fr" }
        snackbar("Email mis à jour")
        type("Mot de passe actuel", "secret")
        type("Nouveau mot de passe", "neuf1")
        type("Confirmer le mot de passe", "neuf1")
        click(hasText("Changer le mot de passe") and hasClickAction())
        held { me.password == "neuf1" }
        // Logs in over HTTP with the new password to confirm the backend accepts it.
        val login = URL("${backend.url}/api/auth/login").openConnection() as HttpURLConnection
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"username":"moi","password":"neuf1"}""".toByteArray()) }
        // 200 means the new password authenticates.
        assertEquals(200, login.responseCode)
    }
}
