/*
 * Draws the samples as one stroked line across a full-width 120 dp canvas, spacing them evenly
 * from left to right and placing each one by where it falls between the lowest and highest sample.
 */
package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Elevation profile: the samples in track order, lowest at the bottom, highest at the top. */
@Composable
fun ElevationChart(elevations: List<Float>) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(Modifier.fillMaxWidth().height(120.dp)) {
        val min = elevations.min()
        // A span under 1 is raised to 1, so a flat profile divides by 1 and lies along the bottom
        // edge. For example, if every sample is 100, each point gets y = height × (1 − 0).
        val range = (elevations.max() - min).coerceAtLeast(1f)
        val path = Path()
        elevations.forEachIndexed { i, e ->
            val x = size.width * i / (elevations.size - 1)
            val y = size.height * (1 - (e - min) / range)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
    }
}
