/*
 * Fits a map view to a bounding box when run, with kind choosing the padding, the animation, or a
 * capped zoom.
 */
package app.ui

import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView

class ZoomRunnable(
    @JvmField val mapView: MapView,
    @JvmField val box: BoundingBox,
    @JvmField val kind: Int
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> mapView.zoomToBoundingBox(box, false, 60)
      1 -> mapView.zoomToBoundingBox(box.increaseByScale(1.3f), true)
      else -> {
        mapView.zoomToBoundingBox(box, false, 80)
        // Caps the zoom at 16, so a tiny box cannot zoom in further.
        if (mapView.zoomLevelDouble > 16.0) mapView.controller.setZoom(16.0)
      }
    }
  }
}
