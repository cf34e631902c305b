/*
 * Drives the osmdroid view of the track map. It sets the global tile configuration, builds the
 * track line and position marker once, refreshes overlays on each update, ties the view to the
 * lifecycle and hands recentring or fitting to MapBoundsCoroutine. createMapView must run before
 * updateMapView, because the update writes only to the Polyline and Marker it stored in the shared
 * MutableStates. The shared locked flag decides centring: updateMapView centres on the first track
 * point and sets the flag, and onTrackPointsChanged clears it so the next update centres again.
 */
package app.hike.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.preference.PreferenceManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.model.GeoPoint2
import app.ui.MapLifecycleObserver
import com.seldano.data.remote.dto.MediaDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

/* The osmdroid parts of RenderTrackMap (TrackMapScreen.kt). */

fun initMapConfiguration(context: Context) {
    // Loads osmdroid's process-wide configuration from the app's default shared preferences, so
    // the settings apply to every MapView.
    Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
    // Tile requests are identified by the app's package name.
    Configuration.getInstance().userAgentValue = context.packageName
}

/** A track that appears is centred again by the next update. */
fun onTrackPointsChanged(trackPoints: List<GeoPoint2>, locked: MutableState<Boolean>) {
    // An empty track leaves the flag as it is, so a cleared track does not trigger another
    // centring.
    if (trackPoints.isNotEmpty()) locked.value = false
}

/** Variant 0 moves the map to the position [target], variant 1 fits it to the points [target] (MapBoundsCoroutine). */
@Suppress("UNCHECKED_CAST")
suspend fun recenterOrFitMap(timestamp: Long, target: Any?, mapView: MapView, variant: Int) = coroutineScope {
    (MapBoundsCoroutine(timestamp, target, mapView, null, variant) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/**
 * Each call adds a new observer, and dispose removes that same instance, so the view stops
 * receiving lifecycle events once the effect leaves composition.
 */
fun bindMapLifecycle(lifecycle: Lifecycle, mapView: MapView): DisposableEffectResult {
    val observer = MapLifecycleObserver(0, mapView)
    lifecycle.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() {
            lifecycle.removeObserver(observer)
        }
    }
}

/** The track line and the position marker, made once with the view. */
fun createMapView(mapView: MapView, positionMarker: MutableState<Marker?>, track: MutableState<Polyline?>, @Suppress("UNUSED_PARAMETER") context: Context): MapView {
    // The polyline is added to the overlays before the position marker, so it is drawn beneath it.
    track.value = Polyline(mapView).also {
        it.outlinePaint.color = 0xFF1976D2.toInt()
        mapView.overlays.add(it)
    }
    positionMarker.value = Marker(mapView).also {
        it.title = "Ma position"
        // The marker starts hidden; updateMapView enables it only once a current point is known.
        it.isEnabled = false
        mapView.overlays.add(it)
    }
    return mapView
}

/** Track, position and photo markers (thumbnail icons once loaded; a tap opens the photo). */
fun updateMapView(
    mapView: MapView,
    positionMarker: MutableState<Marker?>,
    trackPoints: List<GeoPoint2>,
    track: MutableState<Polyline?>,
    photos: List<MediaDto>,
    currentPoint: GeoPoint2?,
    locked: MutableState<Boolean>,
    icons: Map<Int, Bitmap>,
    onPhotoClick: (MediaDto) -> Unit,
) {
    // If createMapView has not run, the state is null and the track is left unchanged.
    track.value?.setPoints(trackPoints.map { GeoPoint(it.latitude, it.longitude) })
    positionMarker.value?.let { marker ->
        marker.isEnabled = currentPoint != null
        if (currentPoint != null) marker.position = GeoPoint(currentPoint.latitude, currentPoint.longitude)
    }
    // Only markers tied to a MediaDto are removed, so the position marker survives. Every photo
    // marker is then rebuilt from the current list.
    mapView.overlays.removeAll { it is Marker && it.relatedObject is MediaDto }
    for (photo in photos) {
        // A photo with no latitude or no longitude gets no marker.
        val lat = photo.lat ?: continue
        val lng = photo.lng ?: continue
        mapView.overlays.add(Marker(mapView).apply {
            position = GeoPoint(lat, lng)
            relatedObject = photo
            title = photo.caption ?: "Photo"
            // The thumbnail is used only once a bitmap exists for the photo id; until then the
            // marker keeps its default icon.
            icons[photo.id]?.let { icon = BitmapDrawable(mapView.resources, it) }
            setOnMarkerClickListener { _, _ ->
                onPhotoClick(photo)
                // Returning true consumes the tap, so the marker's default info window is not
                // opened.
                true
            }
        })
    }
    // Example: locked is false and the points are [A, B], so the view centres on A and locked
    // becomes true. Later updates then leave the view where the user moved it.
    if (!locked.value && trackPoints.isNotEmpty()) {
        mapView.controller.setCenter(GeoPoint(trackPoints[0].latitude, trackPoints[0].longitude))
        locked.value = true
    }
    mapView.invalidate()
}
