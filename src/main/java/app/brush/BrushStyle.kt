/*
 * Wraps a shader brush and an alpha as a text foreground style whose color is always unspecified,
 * so the text is painted only by the brush.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brush

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush as Brush
import androidx.compose.ui.text.style.TextForegroundStyle as BrushStyleSource

internal class BrushStyle(
    override val brush: Brush,
    override val alpha: Float,
) : BrushStyleSource {
    override val color: Color
        get() = Color.Unspecified

    override fun toString(): String = "BrushStyle(value=$brush, alpha=$alpha)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo, unlike ==, counts NaN equal to NaN and -0f unequal to 0f, which agrees with
        // Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }
}
