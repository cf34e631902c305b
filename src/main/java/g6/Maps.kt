@file:JvmName("Maps")

package g6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import q0.uncheckedCast

/** maps-compose types under their R8 names (Kotlin callers only). */
typealias j = CameraPositionState
typealias d1_2 = MapType

/** MapProperties(mapType = [mapType]) as built by its synthetic default constructor (mask bit 6 clear). */
class a1_2(mapType: MapType, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val properties = MapProperties(mapType = mapType)
}

/**
 * MapUiSettings from its synthetic default constructor: mask 759 leaves all but myLocationButtonEnabled
 * and zoomControlsEnabled to their defaults; R8 folded those two values away, taken here as false
 * (the app draws its own controls).
 */
class e1_2(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val settings = MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false)
}

/** GoogleMap(modifier, cameraPositionState, properties, uiSettings, content); called by a.a_2.d. */
@Composable
fun googleMap(modifier: Modifier?, cameraPositionState: CameraPositionState, properties: a1_2?, uiSettings: e1_2?, content: Any?) {
    GoogleMap(
        modifier = modifier ?: Modifier,
        cameraPositionState = cameraPositionState,
        properties = properties?.properties ?: MapProperties(),
        uiSettings = uiSettings?.settings ?: MapUiSettings(),
        content = content?.uncheckedCast() ?: {},
    )
}
