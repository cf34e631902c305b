/*
 * Runs one of two map-camera moves when posted, both on the MapView held in target: case 0 centres
 * on the first point of a list and sets zoom 12.0, and any other caseIndex animates to a single
 * coordinate.
 */
package app.ui

import android.util.LongSparseArray

import androidx.work.impl.workers.ConstraintTrackingWorker


import app.model.GeoPoint2 as Coordinates

import org.osmdroid.api.IGeoPoint
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

// Runnable whose body is chosen by caseIndex
class CallbackRunnable(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                val mapView = target as MapView
                val points = argument as ArrayList<*>
                // The list must be non-empty and its first item an IGeoPoint; later items are
                // ignored.
                mapView.controller.setCenter(points[0] as IGeoPoint)
                mapView.controller.setZoom(12.0)
            }
            else -> {
                val mapView = target as MapView
                val point = argument as Coordinates
                mapView.controller.animateTo(GeoPoint(point.latitude, point.longitude))
            }
        }
    }
}
