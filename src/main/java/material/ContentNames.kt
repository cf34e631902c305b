/*
 * Gives material3-style names to f0 members. Text, icon and icon-button calls are forwarded to
 * them with every argument unchanged and in the same order. ColorScheme.mutedText reads the
 * scheme's s property.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Invented names of material3 in app.ui.ComposeContentLambda: the f0 bridges under them.
typealias ColorScheme = f0.y1_2

/** The muted text colour: onSurfaceVariant. */
val ColorScheme.mutedText: Long get() = s

object ColorSchemeLocals {
    @JvmField val LOCAL_COLOR_SCHEME = f0.a2_2.a
}

/**
 * Follows the same pattern as ColorSchemeLocals, holding f0.l9.a.
 */
object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = f0.l9.a
}

object Texts {
    /**
     * All seventeen parameters pass straight through. changed, changed1 and mask keep the caller's
     * composer bit flags, so callers must compute them for this exact parameter order.
     */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
                        letterSpacing: Long, textAlign: i2.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
                        mask: Int) =
        f0.h9.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, mask)
}

object Icons {
    /**
     * Uses the same pass-through as text, with changed and mask forwarded as given.
     */
    @JvmStatic fun icon(icon: Any?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
                        mask: Int) = f0.q3_2.b(icon, description, modifier, tint, composer, changed, mask)
}

object IconButtons {
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?,
                              interactionSource: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int,
                              mask: Int) =
        f0.j2_2.j(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)
}
