package app.text

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

// Compose text layout under the merged names (app.util.RangeUtils).
typealias ParagraphLayout = Paragraph
typealias TextAppearance = androidx.compose.ui.text.TextStyle

/** Paragraph(intrinsics, constraints, maxLines, ellipsis) in the merged argument order; constraints packed. */
fun ParagraphLayout(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
    Paragraph(intrinsics, Constraints(constraints), maxLines, ellipsis)
