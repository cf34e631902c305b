/*
 * Tests the hike detail view model on a hike created on the backend stub for a signed-in user. It
 * covers renaming, starting by a pasted tracking link and stopping; the share link and feed
 * toggles; and GPX import into profile and distance, then export through a share intent. This
 * file's await advances the main looper's clock, so delayed polls run.
 */
package app.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.StandInApp
import com.seldano.data.remote.dto.CreateHikeRequest
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Runs the main looper (and its clock) until [done] holds for the flow's value. */
fun <T> StateFlow<T>.await(done: (T) -> Boolean): T {
    // 400 rounds of 50 ms looper time allow 20 s of simulated time, with a 5 ms real sleep in each
    // round.
    repeat(400) {
        if (done(value)) return value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
    throw AssertionError("still $value")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HikeDetailViewModelTest {
    private val app = StandInApp().apply { backend.addUser("alice", "secret"); signIn("alice", "secret") }
    private val context = app.context
    private val backend = app.backend
    /**
     * The hike is created during construction, before the view model reads its id from the saved
     * state.
     */
    private val hikeId = runBlocking { app.api.createHike(CreateHikeRequest("Rando")).body()!!.id }
    private val vm = HikeDetailViewModel(SavedStateHandle(mapOf("hikeId" to hikeId)), context, app.api, app.settings)

    @After fun stop() = app.stop()

    @Test fun renameLiveTrackLinkAndStop() {
        vm.hike.await { it?.status == "draft" }
        TitleUrlUpdateHandler(vm, 1).invoke("Col du Lac")
        vm.hike.await { it?.title == "Col du Lac" }
        // A pasted LiveTrack link starts the hike on the server.
        TitleUrlUpdateHandler(vm, 0).invoke("https://livetrack.garmin.com/session/abc-1/token/XYZ9")
        vm.hike.await { it?.status == "active" }
        vm.stopRecording()
        vm.hike.await { it?.status == "completed" }
        // The finished dialog shows once the poll has seen the hike end.
        vm.mapReady.await { it }
        // Kind 0 closes the dialog synchronously, so mapReady is read without waiting.
        ViewModelAction(vm, 0).invoke()
        assertEquals(false, vm.mapReady.value)
    }

    @Test fun linkAndFeedToggles() {
        vm.hike.await { it != null }
        vm.toggleSharing()
        vm.shareLink.await { it != null }
        val token = vm.hike.value!!.shareToken!!
        // The expected link is the backend URL without its trailing slash, then /share/, then the
        // hike's token.
        assertEquals(backend.url.trimEnd('/') + "/share/" + token, vm.shareLink.value)
        // Kind 4 turns feed sharing on; kind 3 turns sharing off, which the last await sees as
        // isShared false.
        ViewModelAction(vm, 4).invoke()
        vm.hike.await { it!!.isFeedShared }
        ViewModelAction(vm, 3).invoke()
        vm.hike.await { !it!!.isShared }
    }

    @Test fun gpxImportGivesTheProfileAndExportSharesTheFile() {
        vm.hike.await { it != null }
        val gpx = File(context.cacheDir, "in.gpx").apply {
            writeText("""<?xml version="1.0"?><gpx version="1.1"><trk><trkseg>
                <trkpt lat="45.0" lon="6.0"><ele>1000</ele><time>2024-06-01T08:00:00Z</time></trkpt>
                <trkpt lat="45.01" lon="6.0"><ele>1100</ele><time>2024-06-01T08:30:00Z</time></trkpt>
                <trkpt lat="45.02" lon="6.0"><ele>1050</ele><time>2024-06-01T09:00:00Z</time></trkpt>
                </trkseg></trk></gpx>""")
        }
        runBlocking { vm.importGpx(Uri.fromFile(gpx)) }
        assertEquals(3, (vm.gpxImportState.value as ImportedState).importedCount)
        vm.hike.await { it?.status == "completed" }
        assertEquals(listOf(1000f, 1100f, 1050f), vm.elevations.value)
        // 0.01° of latitude is about 1.11 km, so the two legs total about 2.22 km, within the 0.1
        // tolerance.
        assertEquals(2.2, vm.distanceKm.value, 0.1)

        // syncTrack leads to an export that starts a share activity; the await needs exportState
        // back to null and an activity started.
        vm.syncTrack()
        vm.exportState.await { it == null && shadowOf(context).peekNextStartedActivity() != null }
        // The started activity carries the send intent in EXTRA_INTENT, and that intent holds the
        // file's URI in EXTRA_STREAM.
        val send = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val text = context.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        // The exported file must contain track points, including the imported 45.01 latitude.
        assertTrue(text, text.contains("<trkpt") && text.contains("45.01"))
    }
}
