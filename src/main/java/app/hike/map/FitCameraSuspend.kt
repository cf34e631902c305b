package app.hike.map

import com.google.maps.android.compose.CameraPositionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.GeoPoint2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.delay

// Adjusts the camera to show all track points
class FitCameraSuspend(
    val fitAt: Long,
    val trackPoints: List<GeoPoint2>,
    val cameraController: CameraPositionState
) : suspend (CoroutineScope) -> Unit {
    /** As the LaunchedEffect block of MapHelpers.MapContent. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(fitAt: Long, trackPoints: List<*>, cameraController: CameraPositionState, completion: Continuation<*>?) :
        this(fitAt, trackPoints as List<GeoPoint2>, cameraController)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A non-positive fitAt or fewer than two points leave the camera untouched.
        if (fitAt <= 0L) return
        if (trackPoints.size < 2) return

        // Bounds covering every track point
        val builder = LatLngBounds.Builder()
        for (point in trackPoints) {
            builder.include(LatLng(point.latitude, point.longitude))
        }
        val bounds = builder.build()
        // Adds 80 pixels of padding around the fitted bounds.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 80)
        cameraController.animate(cameraUpdate, Int.MAX_VALUE)

        // The zoom is read 400 ms after the fit starts, so the cap below sees the position at that
        // moment.
        delay(400L)

        // Limit the zoom once the bounds have been fitted
        if (cameraController.position.zoom > 16.0f) {
            val cameraUpdate2 = CameraUpdateFactory.zoomTo(16.0f)
            cameraController.animate(cameraUpdate2, Int.MAX_VALUE)
        }
    }
}
