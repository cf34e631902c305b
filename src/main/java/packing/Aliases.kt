/*
 * Builds a TextRange or a Size from plain ints; size converts both dimensions to Float.
 */
package packing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextRange

internal object Packing {
    fun range(start: Int, end: Int) = TextRange(start, end)
    fun size(width: Int, height: Int) = Size(width.toFloat(), height.toFloat())
}
