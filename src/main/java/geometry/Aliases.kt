/*
 * Puts two Compose text-geometry helpers in an internal object, and the suppressions let it call
 * the library's internal findParagraphsByRange.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.findParagraphsByRange

internal object Rects {
    fun forEachInRange(infos: List<ParagraphInfo>, range: TextRange, action: (ParagraphInfo) -> Unit) =
        findParagraphsByRange(infos, range, action)
    /**
     * Builds a Rect with offset as its top-left corner and size as its extent.
     */
    fun rectOf(offset: Offset, size: Size) = Rect(offset, size)
}
