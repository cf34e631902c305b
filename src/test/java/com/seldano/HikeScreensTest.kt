/*
 * Signs in one user, marks the active network as validated and drives MainActivity's hike list and
 * detail screens. Results are checked on BackendStub's hikes and on the intents the activity
 * starts. The hike helper seeds hikes straight into the stub, and openDetail opens one from the
 * list and waits for its status line. The list's icon buttons carry no description, so clickIcon
 * picks them by their position on screen. Where the app waits on timers, such as the search pause
 * and the poll of a running hike, ShadowLooper advances the main looper's clock.
 */
package com.seldano

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStub

/** My hikes on `main` (list, search, create, delete) and the hike detail opened from the list (stop, rename, share, GPX, LiveTrack). */
@RunWith(RobolectricTestRunner::class)
class HikeScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")

    /**
     * Overrides the wait limit from StandInScreenTest with 30 s for these tests.
     */
    override val waitMillis = 30_000L

    @Before fun signInMe() {
        signIn(me)
        // Creating a hike needs a validated network, else it is kept offline.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities with INTERNET and VALIDATED, bound below to the active network of the
        // shadowed ConnectivityManager.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun gone(text: String) = until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
    private fun click(text: String) = compose.onAllNodes(hasText(text)).onFirst().performClick()

    private fun hike(title: String, status: String = "completed") =
        BackendStub.Hike(backend.nextId(), me.id, title, null).also {
            // The status defaults to completed, and the start time is the backend's current time.
            it.status = status; it.dateStart = backend.now(); backend.hikes[it.id] = it
        }

    /** The list's icon buttons have no description: pick the one [best] chooses among clickable nodes without text. */
    private fun clickIcon(best: (List<SemanticsNode>) -> SemanticsNode) {
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val icons = nodes.filter {
            // Tabs are left out, so the bottom bar's icons can never be chosen.
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.config.getOrNull(SemanticsProperties.Role) != Role.Tab
        }
        // best returns an element of icons, which was itself taken from nodes, so indexOf finds
        // that node's position among clickable nodes.
        compose.onAllNodes(hasClickAction())[nodes.indexOf(best(icons))].performClick()
    }

    /** An empty list is loaded and its start button shows once no progress indicator turns any more. */
    private fun startButtonShows() {
        waitFor("Randonnées (0)")
        // When no indeterminate progress indicator is left, loading is over.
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
        // Pressing start creates the hike on the backend under the default title.
        until { backend.hikes.values.any { it.ownerId == me.id && it.title == "Nouvelle rando" } }
        waitFor("Nouvelle rando")
        // The clickable node inside the new hike's row; the delete confirmation that follows shows
        // that it is the row's delete button.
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
        // Only one hike exists, so first is the new one; its live status is read below.
        val created = backend.hikes.values.first()
        waitFor("Nouvelle rando")
        click("Nouvelle rando")
        waitFor("Démarrer")
        // Any failure of the scroll is ignored, so the click still runs.
        compose.onAllNodes(hasText("Démarrer")).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        until { created.status == "active" }
        waitFor("Arrêter l'enregistrement")
        compose.onAllNodes(hasText("Arrêter l'enregistrement")).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        until { created.status == "completed" }
    }

    /** Opens [h] from the list on main; its detail shows once its status line does. */
    private fun openDetail(h: BackendStub.Hike, status: String = "✅ Terminée") = openMain().also {
        waitFor(h.title)
        click(h.title)
        waitFor(status)
    }

    private fun press(text: String) = compose.onAllNodes(hasText(text)).onFirst().apply { runCatching { performScrollTo() } }.performClick()

    @Test fun hikeDetailShowsStatsThenRenameAndShareTogglesReachBackend() {
        val h = hike("Lac d'Annecy").apply {
            val t = Instant.parse("2030-06-01T08:00:00Z")
            // The two points are one hour and 100 m of height apart, hence '1h00' and '100 m' on
            // the detail.
            points = listOf(BackendStub.Point(45.90, 6.13, 450.0, t), BackendStub.Point(45.91, 6.13, 550.0, t.plusSeconds(3600)))
        }
        openDetail(h)
        waitFor("1h00")
        waitFor("100 m")
        compose.onAllNodes(hasContentDescription("Renommer")).onFirst().performClick()
        waitFor("Renommer la randonnée")
        // The rename field is the last text input on the screen.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Tour du lac")
        click("Renommer")
        until { h.title == "Tour du lac" }
        waitFor("🔗 Lien public")
        press("🔗 Lien public")
        // h is the stub's live hike, so each toggle is seen in its fields.
        until { h.shareEnabled == 1 }
        waitFor("👥 Partager sur le fil")
        press("👥 Partager sur le fil")
        until { h.shareFeed == 1 }
        // Once the hike is shared, the feed button's label turns into the removal action.
        waitFor("Retirer du fil des abonnés")
    }

    @Test fun gpxImportedThroughPickerThenExportedToShareSheet() {
        val h = hike("Sentier importé")
        val activity = openDetail(h).get()
        // Holds three track points, so the import must report 3 and the stored list must grow to
        // 3.
        val gpx = File.createTempFile("trace", ".gpx").apply { deleteOnExit() }
        gpx.writeText("""<gpx><trk><trkseg><trkpt lat="45.9" lon="6.13"><ele>450</ele></trkpt>""" +
            """<trkpt lat="45.91" lon="6.13"><ele>500</ele></trkpt><trkpt lat="45.92" lon="6.14"><ele>520</ele></trkpt></trkseg></trk></gpx>""")
        press("Importer un GPX")
        // The import press starts a picker for a result, which is answered here with the temporary
        // file.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gpx)))
        until { h.points.size == 3 }
        waitFor("✅ 3 points importés")
        click("OK")
        gone("✅ 3 points importés")
        // The dialog shows before the hike is reloaded: its profile, once drawn, pushes "Synchroniser"
        // down, and a press scrolled to it beforehand would miss.
        waitFor("Profil altimétrique")
        // Clears queued starts, so the next one read is the share chooser.
        shadowOf(app).clearNextStartedActivities()
        press("Synchroniser")
        var chooser: Intent? = null
        // The lambda stores each start it reads, so the chooser is still at hand once polling
        // ends.
        until { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        // The chooser wraps the send intent in EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/gpx+xml", send.type)
        // The shared stream is the FileProvider's name of the downloaded file.
        assertEquals("content://com.seldano.fileprovider/cache/gpx/hike_${h.id}.gpx", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
        // The exported file holds the third imported point, so the export reflects the import.
        assertTrue(File(app.cacheDir, "gpx/hike_${h.id}.gpx").readText().contains("lat=\"45.92\""))
    }

    @Test fun garminLiveTrackLinkPastedOnHikeReachesBackend() {
        val h = hike("Sortie Garmin")
        openDetail(h)
        compose.onAllNodes(hasContentDescription("Lier une montre Garmin")).onFirst().performClick()
        waitFor("Associer")
        val link = "https://livetrack.garmin.com/session/abc-123/token/XYZ789"
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(link)
        click("Associer")
        // The pasted link must be stored unchanged on the hike.
        until { h.liveTrackUrl == link }
    }

    @Test fun hikeSeenFinishingByThePollShowsTheEndDialog() {
        val h = hike("Sortie du soir", status = "active")
        openDetail(h, "🔴 En cours")
        // Changed only in the stub, so the screen can learn of it only through its poll.
        h.status = "completed"
        // A running hike is polled every 10 s.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        waitFor("🎉 Randonnée terminée !")
        click("OK")
        gone("🎉 Randonnée terminée !")
    }
}
