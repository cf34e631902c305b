/*
 * Hosts an osmdroid MapView inside Compose and drives it from plain parameters. The view is
 * created once and remembered, and the marker, polyline and locked states are remembered alongside
 * it. Separate effects handle one-time map configuration, changes to the track, recentering when
 * recenterAt changes, fitting when fitAt changes, and binding to the lifecycle. AndroidView's
 * factory hands the remembered view over once. Its update callback passes the latest points,
 * photos, icons and click handler on every recomposition.
 */
package app.hike.map

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.model.GeoPoint2
import com.seldano.data.remote.dto.MediaDto
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.ScaleBarOverlay

/**
 * Serves OpenTopoMap tiles at zoom levels 0 to 17, as 256-pixel PNG images from a single base URL.
 */
val openTopoMapSource: XYTileSource = XYTileSource(
    "OpenTopoMap", 0, 17, 256, ".png",
    arrayOf("https://tile.opentopomap.org/")
)

@Composable
fun RenderTrackMap(
    currentPoint: GeoPoint2?,
    trackPoints: List<GeoPoint2>,
    photos: List<MediaDto>,
    markerIcons: Map<Int, Bitmap>,
    recenterAt: Long,
    fitAt: Long,
    onPhotoClick: (MediaDto) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current

    val lifecycle = lifecycleOwner.lifecycle

    // Keyed on Unit, so it runs once each time this composable enters the composition.
    LaunchedEffect(Unit) {
        initMapConfiguration(context)
    }

    // Remembered with no keys, so the same MapView, with its starting zoom of 15 centered on 46,
    // 2, is kept across recompositions.
    val mapView = remember {
        MapView(context).apply {
            setTileSource(openTopoMapSource)
            setMultiTouchControls(true)
            controller.setZoom(15.0)
            controller.setCenter(GeoPoint(46.0, 2.0))
            val scaleBar = ScaleBarOverlay(this)
            scaleBar.setAlignBottom(false)
            scaleBar.setAlignRight(false)
            // The offset of 16, 16 pixels, together with the two false alignments, places the
            // scale bar near the top-left corner.
            scaleBar.setScaleBarOffset(16, 16)
            overlays.add(scaleBar)
        }
    }

    val positionMarker = remember { mutableStateOf<Marker?>(null) }

    val track = remember { mutableStateOf<Polyline?>(null) }

    val locked = remember { mutableStateOf(false) }

    // The key is only whether the list is empty, so this reruns when the track goes from empty to
    // non-empty or back, not each time a point is added.
    LaunchedEffect(trackPoints.isEmpty()) {
        onTrackPointsChanged(trackPoints, locked)
    }

    // Reruns only when recenterAt changes; a new currentPoint alone does not restart it.
    LaunchedEffect(recenterAt) {
        recenterOrFitMap(recenterAt, currentPoint, mapView, 0)
    }

    LaunchedEffect(fitAt) {
        // Passes 1 as the last argument where the recenter effect passes 0, and fitAt is the value
        // that restarts it.
        recenterOrFitMap(fitAt, trackPoints, mapView, 1)
    }

    // Keyed on the lifecycle object. bindMapLifecycle's result is the DisposableEffectResult,
    // which runs when the key changes or the composable leaves.
    DisposableEffect(lifecycle) {
        bindMapLifecycle(lifecycle, mapView)
    }

    // The factory runs once and reuses the remembered view. The update callback reruns whenever
    // its captured parameters change.
    AndroidView(
        factory = {
            createMapView(mapView, positionMarker, track, context)
        },
        modifier = modifier,
        update = {
            updateMapView(it, positionMarker, trackPoints, track, photos, currentPoint, locked, markerIcons, onPhotoClick)
        }
    )
}
