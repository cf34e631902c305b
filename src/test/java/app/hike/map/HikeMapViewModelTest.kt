/*
 * Drives the hike map view model against a BackendStub server, the app database and
 * FusedLocationStandIn in place of the location classes. mapOf builds the view model with a
 * SavedStateHandle carrying hikeId. activeHikeWithTrack creates a started hike with a three-point
 * GPX track on the server. Tests wait with settle while the view model loads, and the backend's
 * reachable flag cuts the network mid-test. A negative hikeId points at a hike kept in the local
 * DAO.
 */
package app.hike.map

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.actions.MediaDeleteLambda
import app.data.MapProviderPreferences
import app.data.PendingLocalHike
import app.data.SettingsRepository
import app.media.MediaViewModel
import app.model.GeoPoint2
import app.net.BackendApi
import app.network.NetworkMonitor
import app.ui.settle
import app.ui.standInApi
import app.ui.stopStandIn
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.data.remote.dto.CreateHikeRequest
import com.seldano.data.remote.dto.StartHikeRequest
import com.seldano.di.AppModule
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Instant
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.location.FusedLocationStandIn
import sync.offline.OfflineSyncManager

/**
 * Robolectric applies shadows to classes outside the platform only in instrumented packages, hence
 * the location package listed with FusedLocationStandIn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [FusedLocationStandIn::class],
    instrumentedPackages = ["com.google.android.gms.location"])
class HikeMapViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStub.start()
    private val db = AppModule.provideDatabase(context)
    private val dao = AppModule.providePendingLocalHikeDao(db)
    private val settings = SettingsRepository(context)
    /**
     * alice is added before the client is built, and the client signs in as her.
     */
    private val api: BackendApi = backend.run { addUser("alice", "secret"); standInApi(context, this, "alice", "secret") }

    @After fun close() {
        stopStandIn(context, backend)
        db.close()
        SeldaNoDatabase.instance = null
    }

    /** As the DI builds it (key "w6.x"). */
    private fun mapOf(hikeId: Int) = HikeMapViewModel(SavedStateHandle(kotlin.collections.mapOf("hikeId" to hikeId)), context, api,
        MapProviderPreferences(context), NetworkMonitor(context), settings, dao,
        OfflineSyncManager(context, CoroutineScope(Dispatchers.IO), dao, api))

    private fun activeHikeWithTrack(): Int = runBlocking {
        val id = api.createHike(CreateHikeRequest("Col")).body()!!.id
        api.startHike(id, StartHikeRequest(Instant.now().minusSeconds(3600).toString()))
        val gpx = """<gpx><trk><trkseg><trkpt lat="45.0" lon="6.0"><ele>1000</ele></trkpt>
            <trkpt lat="45.01" lon="6.0"><ele>1100</ele></trkpt><trkpt lat="45.02" lon="6.01"><ele>1050</ele></trkpt></trkseg></trk></gpx>"""
        api.importGpx(id, MultipartBody.Part.createFormData("file", "t.gpx", gpx.toRequestBody("application/gpx+xml".toMediaType())))
        id
    }

    @Test fun activeHikeShowsItsTrackAndStatsThenStops() {
        val vm = mapOf(activeHikeWithTrack())
        // Lat/lon go 45.0,6.0 to 45.01,6.0 to 45.02,6.01. That is about 1.11 km then 1.36 km, some
        // 2.47 km in all. Elevations 1000, 1100, 1050 give a gain of 100, because the 50 m descent
        // is not counted.
        settle { vm.trackPoints.value.size == 3 && vm.distance.value > 0 }
        assertEquals(GeoPoint2(45.01, 6.0), vm.trackPoints.value[1])
        assertTrue(vm.isRecording.value)
        assertEquals(100.0, vm.elevationGain.value, 0.5)
        assertTrue(vm.distance.value in 2000.0..3000.0)
        // Resuming lets the duration run. The hike started an hour ago, so it reaches 3600 seconds
        // within the wait.
        vm.onLifecycleEvent(Lifecycle.Event.ON_RESUME)
        settle { vm.duration.value >= 3600 }

        // Out of reach, the stop fails: the hike stays active and the screen says so.
        backend.reachable = false
        vm.stopRecording()
        settle { vm.errorMessage.value == "Impossible de contacter le serveur" }
        assertEquals(listOf(false, true), listOf(vm.isFinished.value, vm.isRecording.value))
        // With the backend reachable again, the same call finishes the hike, and the server
        // reports it completed.
        backend.reachable = true
        vm.stopRecording()
        settle { vm.isFinished.value }
        assertEquals("completed", runBlocking { api.getHike(vm.hikeId).body()!!.status })
    }

    @Test fun photoTakenAtAPositionIsUploadedWithItThenShownAndDeleted() {
        val vm = mapOf(activeHikeWithTrack())
        // Granting permission and simulating a GPS fix at 45.5, 6.25 gives a position that no
        // track point has, so the photo's coordinates can only come from this fix.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.5; longitude = 6.25; time = System.currentTimeMillis()
        })
        // The camera writes its picture where the view model asked.
        val uri = vm.createPhotoUri(context)
        // A 64 by 48 JPEG registered for that uri is what the view model reads when adding the
        // photo.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(jpeg.toByteArray()))
        vm.addPhoto(context, uri)

        // Waiting for both the event and a marker icon means the upload and the icon made for it
        // are done.
        settle { vm.event.value != null && vm.markerIcons.value.isNotEmpty() }
        assertEquals("Photo envoy\u00e9e \u2713", vm.event.value!!.message)
        val photo = vm.photos.value.single()
        assertEquals(listOf(45.5, 6.25), listOf(photo.lat, photo.lng))
        // Marker icons are keyed by media id: one entry, for the only photo.
        assertEquals(setOf(photo.id), vm.markerIcons.value.keys)

        // A gallery view model for the same hike must list the uploaded photo by its id.
        val gallery = MediaViewModel(SavedStateHandle(kotlin.collections.mapOf("hikeId" to vm.hikeId)), api)
        settle { gallery.uiState.value.photos.isNotEmpty() }
        assertEquals(photo.id, gallery.uiState.value.photos.single().id)
        gallery.selectMedia(0)
        // Deleting the selected photo clears selectedIndex along with the list, and the server's
        // media list ends empty too.
        runBlocking { MediaDeleteLambda(2, gallery, photo.id).invoke(this) }
        assertEquals(emptyList<Any>(), gallery.uiState.value.photos)
        assertEquals(null, gallery.uiState.value.selectedIndex)
        assertEquals(emptyList<Any>(), runBlocking { api.getHikeMedia(vm.hikeId).body() })
    }

    @Test fun offlineLocalHikeRunsAndStopsOnThePhone() {
        // The hike started a minute ago and is not stopped; insert returns its local id.
        val localId = runBlocking { dao.insert(PendingLocalHike(0, "Hors ligne", System.currentTimeMillis() - 60_000, null, false, false, null)).toInt() }
        // The negated local id makes the view model run the hike from the local DAO, with no
        // server hike behind it.
        val vm = mapOf(-localId)
        settle { vm.isRecording.value }
        vm.stopRecording()
        settle { vm.isFinished.value }
        // A row still present must read as stopped. The ?: true lets the check pass if stopping
        // removed the row.
        assertTrue(runBlocking { dao.getById(localId)?.isStopped ?: true })
        assertEquals(false, vm.isRecording.value)
    }
}
