/*
 * Shows a card of live recording figures: a heading over one row of four labelled values. Distance
 * arrives as raw kilometres and is formatted here. Duration, pace and speed arrive as ready-made
 * text and are shown unchanged.
 */
package app.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.ui.LabeledValueRow

class StatsCard(private val distanceKm: Double, private val durationText: String, private val pace: String, private val speed: String) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Adds 16dp of inner padding and 12dp of space between the heading and the row.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("🔴 Enregistrement en cours", color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.titleSmall)
            // SpaceAround gives each of the four values an equal share of the spare width around
            // it.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                // Rounds to two decimals using the default locale, so 3.456 shows as "3.46 km", or
                // "3,46 km" under a French locale.
                LabeledValueRow("📍", String.format("%.2f km", distanceKm), "distance")
                LabeledValueRow("⏱", durationText, "durée")
                LabeledValueRow("🏃", pace, "allure")
                LabeledValueRow("⚡", speed, "vitesse")
            }
        }
    }
}
