/*
 * Exposes Compose text types and members under plain names: an alias for the annotated string,
 * accessors for a text range, and a paint call passed to the multi-paragraph with every argument
 * unchanged.
 */
package text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration

typealias StyledText = androidx.compose.ui.text.AnnotatedString

internal object Ranges {
    /**
     * True when start equals end, as with a bare cursor.
     */
    fun isCollapsed(range: TextRange) = range.collapsed
    fun start(range: TextRange) = range.start
    fun end(range: TextRange) = range.end
}

internal object Paragraphs {
    fun paint(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow,
              decoration: TextDecoration, drawStyle: DrawStyle) =
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
}
