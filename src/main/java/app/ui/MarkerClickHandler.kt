/*
 * Reports a tap on an osmdroid marker to onClick. For kind 0 it passes a FeedHikeDto's id and for
 * kind 1 a HikeDto's id; any other kind passes the MediaDto itself. Each branch returns true,
 * which marks the tap as handled.
 */
package app.ui

import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.HikeDto
import com.seldano.data.remote.dto.MediaDto
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class MarkerClickHandler(
    val kind: Int,
    val payload: Any,
    val onClick: (Any) -> Unit
) : Marker.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker, mapView: MapView): Boolean {
        when (kind) {
            0 -> {
                onClick((payload as FeedHikeDto).id)
                return true
            }
            1 -> {
                onClick((payload as HikeDto).id)
                return true
            }
            else -> {
                onClick(payload as MediaDto)
                return true
            }
        }
    }
}
