package app.textplatform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

// Compose paragraph intrinsics under the merged name (app.util.RangeUtils).
typealias ParagraphSource = ParagraphIntrinsics

/** ParagraphIntrinsics(text, style, spanStyles, placeholders, density, resolver) in the merged argument order. */
fun ParagraphSource(text: String, style: TextStyle, spanStyles: List<AnnotatedString.Range<SpanStyle>>,
                    placeholders: List<AnnotatedString.Range<Placeholder>>, fontResolver: FontFamily.Resolver,
                    density: Density): ParagraphIntrinsics =
    ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontResolver)
