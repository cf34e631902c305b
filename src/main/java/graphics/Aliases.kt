/*
 * Alternate names for Compose graphics types, plus a helper that returns the Android platform
 * canvas behind a Compose Canvas through nativeCanvas.
 */
package graphics

import androidx.compose.ui.graphics.nativeCanvas

typealias CanvasBounds = androidx.compose.ui.graphics.Canvas
typealias ColorValue = androidx.compose.ui.graphics.Color
typealias DrawPaint = androidx.compose.ui.graphics.Paint
typealias GraphicsPath = androidx.compose.ui.graphics.Path
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
typealias Mix = androidx.compose.ui.graphics.TransformOrigin
typealias ShadowSpec = androidx.compose.ui.graphics.Shadow

internal object CanvasAccess {
    fun nativeCanvas(canvas: CanvasBounds) = canvas.nativeCanvas
}
