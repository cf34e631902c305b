package com.seldano

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStub
import java.util.concurrent.TimeUnit

/** Feed, user search, another user's profile and the own profile, reached from main's tabs (J14, J15+J16). */
@RunWith(RobolectricTestRunner::class)
class SocialScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")
    private val bob = backend.addUser("bob", "pw", displayName = "Bob Marcheur")

    @Before fun signInMe() = signIn(me)

    /** Idles the main looper too, 50 ms on each poll: the view models' coroutines (and the search's debounce) run there. */
    override fun until(done: () -> Boolean) = try {
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); done() }
    } catch (e: Throwable) {
        println(compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") {
            compose.onAllNodes(isRoot())[it].printToString() })
        throw e
    }
    private fun shown(m: SemanticsMatcher) = compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty()
    private fun click(m: SemanticsMatcher) { until { shown(m) }; compose.onAllNodes(m).onFirst().performClick() }
    /** Main's first bottom tab (an icon without label) opens the feed. */
    private fun startOnFeed() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        click(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
    }

    @Test fun feedShowsFollowedUsersSharedHikeAndOpensIt() {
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
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("bo")
        click(hasText("Bob Marcheur"))
        click(hasText("Suivre"))
        until { me.id to bob.id in backend.follows }
    }
}
