package b0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalTextSelectionColors under its R8 name. */
object e1_2 {
    @JvmField val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}

/** TextSelectionColors under its R8 name (Kotlin callers only). */
typealias d1_2 = TextSelectionColors
