package camera

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/** First camera of the live Google map (rememberSaveable init): [target] at [zoom]. */
class CameraStateInit(private val target: LatLng, private val zoom: Int) : () -> CameraPositionState {
    override fun invoke() = CameraPositionState(CameraPosition.fromLatLngZoom(target, zoom.toFloat()))
}
