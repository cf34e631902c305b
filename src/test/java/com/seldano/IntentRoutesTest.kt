/*
 * Starts MainActivity while signed in, from two kinds of intent. A nav_route extra naming a
 * conversation must open it and show the other user's message. A shared text containing a tracking
 * URL must offer a hike; saving it must create an active hike with that URL on the backend stub.
 */
package com.seldano

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** Start intents of MainActivity: a notification's nav_route and a shared Garmin LiveTrack URL. */
@RunWith(RobolectricTestRunner::class)
class IntentRoutesTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")

    @Before fun signInMe() = signIn(me)

    @Test fun notificationRouteOpensConversationOnceMainShows() {
        val bob = backend.addUser("bob", "pw")
        backend.messages.add(BackendStub.Message(backend.nextId(), bob.id, me.id, "Salut de Bob", backend.now()))
        val intent = Intent(app, MainActivity::class.java).putExtra("nav_route", "conversation/${bob.id}")
        // setup() takes the activity through create, start and resume, so the route is handled
        // after the main screen is built.
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor("Salut de Bob")
    }

    @Test fun sharedLiveTrackUrlMakesHikeFromMain() {
        val url = "https://livetrack.garmin.com/session/ab-12/token/XY34"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Suis-moi : $url")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor(url)
        // Several nodes can carry the save label, so only the first is clicked.
        compose.onAllNodes(hasText("Enregistrer")).onFirst().performClick()
        until { backend.hikes.values.any { it.liveTrackUrl == url && it.status == "active" } }
    }
}
