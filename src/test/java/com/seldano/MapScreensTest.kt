/*
 * Drives MainActivity against the backend stub through five cases: the update banner, the live map
 * of an active hike, an offline hike's map with base map switching, the map under the GOOGLE
 * provider, and a photo taken from the map. Setup installs the camera-update stub, resets the
 * stored base map to OSM and signs in. openMapOfActiveHike seeds an hour-old active hike with two
 * points, fakes a GPS fix and opens the hike's map from the list. The click helpers scroll before
 * clicking and pick icon buttons by their vertical order.
 */
package com.seldano

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.view.children
import com.seldano.data.remote.dto.MediaDto
import app.data.MapProviderPreferences
import app.hike.map.MapProvider
import app.data.PendingLocalHike
import com.seldano.di.AppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStub
import stubs.location.FusedLocationStandIn
import stubs.maps.CameraUpdateFactoryStandIn

/** The update banner (J8) on main, the live map (J13) and photos (J12) of a hike opened from main. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
class MapScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")
    /**
     * Map screens take longer to settle, so waits here allow 30 s instead of the base 10 s.
     */
    override val waitMillis = 30_000L

    /**
     * Kept so tests can reach the activity's view tree and shadow after it starts; the update
     * banner test never sets it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before fun signInMe() {
        CameraUpdateFactoryStandIn.install()
        // The stored base map outlives a test (the store is kept statically): each starts on the default.
        runBlocking { MapProviderPreferences(app).setMapProvider(MapProvider.OSM) }
        signIn(me)
    }

    /**
     * Matches by substring, unlike the base waitFor, so partial labels such as "Photos (" or
     * "km/h" are found.
     */
    override fun waitFor(text: String) = until { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * The scroll fails on nodes outside a scrollable container; runCatching ignores that and the
     * click still goes ahead.
     */
    private fun click(text: String) = compose.onAllNodes(hasText(text, substring = true)).onFirst()
        .apply { runCatching { performScrollTo() } }.performClick()

    @Test fun updateBannerShowsWhenANewerVersionIsOut() {
        // A version code above the app's own makes the backend report a newer release, which the
        // banner shows by versionName.
        backend.versionCode = 9999
        backend.versionName = "9.9.9"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Nouvelle version 9.9.9 disponible")
    }

    /** An active hike walked for an hour, opened on its map from main; I stand at 45.5 N, 6.25 E. */
    private fun openMapOfActiveHike(): BackendStub.Hike {
        // The start set an hour back and two points 0.01° of latitude apart (about 1.11 km, 100 m
        // of climb) give the stats the live map test awaits.
        val hike = BackendStub.Hike(backend.nextId(), me.id, "Col", null).also {
            it.status = "active"; it.dateStart = Instant.now().minusSeconds(3600).toString(); backend.hikes[it.id] = it
            it.points = listOf(BackendStub.Point(45.0, 6.0, 1000.0, null), BackendStub.Point(45.01, 6.0, 1100.0, null))
        }
        // Both permissions are granted up front, so neither the map nor the camera button has to
        // ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // This fix is what the position dialog and the uploaded photo's coordinates are later
        // checked against.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.5; longitude = 6.25; time = System.currentTimeMillis()
        })
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Col")
        click("Col")
        waitFor("Voir sur la carte")
        click("Voir sur la carte")
        return hike
    }

    /** Clicks the [index]th icon-only button below the top bar, top to bottom (on the map: camera, my position, recentre). */
    private fun clickIcon(index: Int) {
        // Indices into this unfiltered list are kept, so the chosen node can be clicked through
        // the same onAllNodes query.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // An empty Text keeps only icon-only buttons; a top below 64 px drops the top bar's
        // actions.
        val icons = nodes.filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.boundsInRoot.top > 64 }
        // sortedBy is stable, so icons at the same height keep their semantics order.
        compose.onAllNodes(hasClickAction())[nodes.indexOf(icons.sortedBy { it.boundsInRoot.top }[index])].performClick()
    }

    /**
     * Walks the view tree depth-first, yielding each view and then its descendants, to reach the
     * osmdroid MapView hosted inside Compose.
     */
    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

    @Test fun liveMapShowsStatsAndMyPositionThenStops() {
        // Of the values awaited next, "1.1" is the average speed in km/h: 1.112 km over one hour.
        val hike = openMapOfActiveHike()
        // 1112 m walked in an hour; the elapsed time ticks with the looper's clock.
        listOf("1.11", "1h00", "1.1").forEach { t ->
            until { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); compose.onAllNodes(hasText(t)).fetchSemanticsNodes().isNotEmpty() }
        }
        // Index 1 is the my-position button; its dialog shows the fix both in decimal degrees and
        // in degrees, minutes and seconds.
        clickIcon(1)
        waitFor("45.500000°, 6.250000°")
        // 0.5° is 30' and 0.25° is 15', which gives this second form.
        waitFor("45° 30' 0.0\" N  6° 15' 0.0\" E")
        click("Copier")
        // The copy action puts the decimal form on the system clipboard.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("45.500000°, 6.250000°", clip)
        click("OK")
        click("⏹ Arrêter")
        // Polls the seeded hike object until the stop request has marked it completed.
        until { hike.status == "completed" }
    }

    /**
     * A hike kept on the phone (negative id) opens from main on its map under the offline banner; the base map
     * switch is stored and Google's satellite view toggles there only; stopping it marks it stopped locally.
     */
    @Test fun offlineHikeMapSwitchesBaseMapAndStopsLocally() {
        // Builds the DAO straight from AppModule, so the test can seed and read the local hike
        // table itself.
        val hikes = AppModule.providePendingLocalHikeDao(AppModule.provideDatabase(app))
        // Id 0 lets the database assign one; the returned row id is used to read the hike back.
        val id = runBlocking { hikes.insert(PendingLocalHike(0, "Lac", System.currentTimeMillis(), null, false, false, null)) }.toInt()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Lac")
        click("Lac")
        waitFor("Hors-ligne")
        val provider = { runBlocking { MapProviderPreferences(app).mapProviderFlow.first() } }
        // Counts osmdroid MapViews in the window: one while OSM is the base map, none once GOOGLE
        // is chosen.
        val osmMaps = { views(controller.get().window.decorView).count { it is MapView } }
        until { osmMaps() == 1 }
        compose.onNode(hasContentDescription("Changer de fond de carte")).performClick()
        until { provider() == MapProvider.GOOGLE && osmMaps() == 0 }
        // Toggling twice leaves the view as it was; this only checks that the button works under
        // GOOGLE.
        repeat(2) { compose.onNode(hasContentDescription("Vue satellite")).performClick() }
        compose.onNode(hasContentDescription("Changer de fond de carte")).performClick()
        until { provider() == MapProvider.OSM && osmMaps() == 1 }
        compose.onNode(hasContentDescription("Vue satellite")).assertDoesNotExist()
        click("⏹ Arrêter")
        // Reads the row afresh on each poll until its isStopped flag is set.
        until { runBlocking { hikes.getById(id) }?.isStopped == true }
    }

    /** With Google Maps chosen, the map of a hike with a track opens: the camera fits the track and centres on me. */
    @Test fun trackMapOpensOnGoogleMaps() {
        // Stored before opening, so the map screen starts on the GOOGLE provider.
        runBlocking { MapProviderPreferences(app).setMapProvider(MapProvider.GOOGLE) }
        openMapOfActiveHike()
        waitFor("km/h")
        // Index 2 is the recentre button; the test passes if the click runs without error.
        clickIcon(2)
    }

    @Test fun photoTakenOnTheMapIsUploadedWithItsPositionShownInTheGalleryAndDeleted() {
        openMapOfActiveHike()
        waitFor("km/h")
        // Index 0 is the camera button, which starts a capture activity for a result.
        clickIcon(0)
        // The camera writes its picture where the app asked.
        val activity = controller.get()
        val camera = shadowOf(activity).nextStartedActivityForResult
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A blank 64×48 JPEG is served as the content of the output URI, so the app reads a real
        // image.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(jpeg.toByteArray()))
        // Answering that same intent with RESULT_OK sets off the upload.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        waitFor("Photo envoyée ✓")
        // single() also fails unless exactly one media item was uploaded.
        val photo = backend.media.values.single()
        assertEquals(listOf(45.5, 6.25), listOf(photo.lat, photo.lng))
        val map = views(activity.window.decorView).filterIsInstance<MapView>().single()
        // The map must show a marker whose related object is the uploaded media.
        until { map.overlays.any { it is Marker && (it.relatedObject as? MediaDto)?.id == photo.id } }
        // The back press runs on the UI thread and leaves the map, back to where the photo count
        // is listed.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("Photos (")
        click("Photos (")
        until { compose.onAllNodes(hasContentDescription("Photo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Photo")).onFirst().performClick()
        waitFor("Supprimer")
        click("Supprimer")
        waitFor("Supprimer cette photo ?")
        // Both the button and the confirm dialog read "Supprimer"; the last node is the dialog's
        // confirm button.
        compose.onAllNodes(hasText("Supprimer")).onLast().performClick()
        until { backend.media.isEmpty() }
    }
}
