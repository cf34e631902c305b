package app.mapoverlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng

/** The phone's position on the Google map: a tinted circle outlined in [color]. */
@Composable
fun Circle(center: LatLng, color: Color, strokeWidth: Float) {
    com.google.maps.android.compose.Circle(center = center, fillColor = color.copy(alpha = 0.25f), radius = 20.0,
        strokeColor = color, strokeWidth = strokeWidth)
}
