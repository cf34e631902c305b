/*
 * Draws an activity's statistics as a title above two rows of three labelled values. It is an
 * object of the composable lambda type, so it can be passed wherever composable content is
 * expected. Distance is formatted here from kilometres. Elevation gain and loss are read from the
 * summary. Duration, pace and speed arrive as ready-made strings from the caller.
 */
package app.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.event.ui.EventUiHelpers
import app.model.ActivitySummary

class ActivityStatsContent(
    private val summary: ActivitySummary,
    private val distanceKm: Double, private val dur: String,
    private val al: String, private val spd: String
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(summary.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // "%.2f" rounds to two decimals using the default locale, so 12.3456 shows as
                // "12.35 km", or "12,35 km" under a French locale.
                EventUiHelpers.LabeledValueRow("📍", "%.2f km".format(distanceKm), "distance")
                // A null gain counts as 0.0, and toInt truncates rather than rounds, so 152.9
                // becomes "152 m".
                EventUiHelpers.LabeledValueRow("⛰", "${((summary.elevationGain ?: 0.0).toDouble()).toInt()} m", "dénivelé +")
                EventUiHelpers.LabeledValueRow("⏱", dur, "durée")
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                EventUiHelpers.LabeledValueRow("🏃", al, "allure")
                EventUiHelpers.LabeledValueRow("⚡", spd, "vitesse")
                EventUiHelpers.LabeledValueRow("📉", "${((summary.elevationLoss ?: 0.0).toDouble()).toInt()} m", "dénivelé −")
            }
        }
    }
}
