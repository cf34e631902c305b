package com.seldano

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import java.util.concurrent.TimeUnit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStub

/** My hikes on `main` (list, search, create, delete) and the hike detail opened from the list (stop, rename). */
@RunWith(RobolectricTestRunner::class)
class HikeScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")

    override val waitMillis = 30_000L

    @Before fun signInMe() {
        signIn(me)
        // Creating a hike needs a validated network, else it is kept offline.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun gone(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
    private fun click(text: String) = compose.onAllNodes(hasText(text)).onFirst().performClick()

    private fun hike(title: String, status: String = "completed") =
        BackendStub.Hike(backend.nextId(), me.id, title, null).also {
            it.status = status; it.dateStart = backend.now(); backend.hikes[it.id] = it
        }

    /** The list's icon buttons have no description: pick the one [best] chooses among clickable nodes without text. */
    private fun clickIcon(best: (List<SemanticsNode>) -> SemanticsNode) {
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val icons = nodes.filter {
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.config.getOrNull(SemanticsProperties.Role) != Role.Tab
        }
        compose.onAllNodes(hasClickAction())[nodes.indexOf(best(icons))].performClick()
    }

    /** An empty list is loaded and its start button shows once no progress indicator turns any more. */
    private fun startButtonShows() {
        waitFor("Randonnées (0)")
        until { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
    }

    private fun openMain() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test fun myHikesListedAndSearchNarrowsThem() {
        hike("Lac d'Annecy")
        hike("Mont Ventoux")
        openMain()
        waitFor("Lac d'Annecy")
        waitFor("Mont Ventoux")
        // The top bar's search is the topmost, leftmost icon.
        clickIcon { icons -> icons.minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left })) }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("ventoux")
        // The list follows the text after a 300 ms pause: let the paused looper's clock pass it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        gone("Lac d'Annecy")
        waitFor("Mont Ventoux")
    }

    @Test fun hikeCreatedFromMainIsDeleted() {
        openMain()
        startButtonShows()
        // The start button floats at the bottom of the screen.
        clickIcon { icons -> icons.maxBy { it.boundsInRoot.bottom } }
        until { backend.hikes.values.any { it.ownerId == me.id && it.title == "Nouvelle rando" } }
        waitFor("Nouvelle rando")
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText("Nouvelle rando"))).onFirst().performClick()
        waitFor("Supprimer l'activité ?")
        click("Supprimer")
        until { backend.hikes.isEmpty() }
        gone("Nouvelle rando")
    }

    @Test fun hikeCreatedFromMainIsStartedThenStopped() {
        openMain()
        startButtonShows()
        clickIcon { icons -> icons.maxBy { it.boundsInRoot.bottom } }
        until { backend.hikes.values.any { it.title == "Nouvelle rando" } }
        val created = backend.hikes.values.first()
        waitFor("Nouvelle rando")
        click("Nouvelle rando")
        waitFor("Démarrer")
        compose.onAllNodes(hasText("Démarrer")).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        until { created.status == "active" }
        waitFor("Arrêter l'enregistrement")
        compose.onAllNodes(hasText("Arrêter l'enregistrement")).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        until { created.status == "completed" }
    }
}
