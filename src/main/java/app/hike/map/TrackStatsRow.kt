/*
 * Lays out three labelled values in one row: distance in km to two decimals, then duration and
 * speed as text that is already formatted.
 */
package app.hike.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.maps.InfoRow

class TrackStatsRow(
    val distanceKm: Double,
    val durationText: String,
    val speedText: String,
) {
    @Composable
    operator fun invoke() {
        val spacing = 20.dp
        Row(
            modifier = Modifier.padding(horizontal = spacing, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For example, 3.14159 becomes "3.14". format uses the default locale, so the decimal
            // separator may be a comma.
            val s = "%.2f".format(distanceKm)
            InfoRow(s, "km")
            InfoRow(durationText, "dur\u00e9e")
            InfoRow(speedText, "km/h")
        }
    }
}
