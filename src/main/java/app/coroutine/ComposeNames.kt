/*
 * Named entry points for material3 pieces. Each static method forwards every argument, composer
 * and change flags included, in the same order to one f0 bridge call. The objects and the
 * typealias below re-expose the colour-scheme and typography locals and the colour-scheme type.
 * textButton is the only method that converts arguments: it casts shape to Shape and colors to
 * ButtonColors. A value of another type therefore fails with ClassCastException at the call, while
 * null passes through.
 */
package app.coroutine

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Invented names of material3 pieces used by app/ui/ScreenContentLambda.kt, forwarding to their f0 bridges. */
object ScaffoldLib {
    /** IconButton (f0.j2_2.j). */
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                              content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        f0.j2_2.j(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)

    /** TextButton (f0.j2_2.s). */
    @JvmStatic fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
                              interactionSource: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) =
        f0.j2_2.s(onClick, modifier, enabled, shape as androidx.compose.ui.graphics.Shape?, colors as androidx.compose.material3.ButtonColors?,
            contentPadding, interactionSource, content, composer, changed, mask)
}

/**
 * text carries two change-flag words, changed and changed1, ahead of mask. Swapping them would
 * hand the flags to the wrong parameters.
 */
object TextKt {
    /** Text (f0.h9.b). */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
                        textAlign: i2.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        f0.h9.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, mask)
}

/**
 * Unlike the other forwarders, extendedButton ends with changed and takes no mask argument.
 */
object FloatingButtons {
    /** ExtendedFloatingActionButton (f0.k3_2.a). */
    @JvmStatic fun extendedButton(text: Any?, icon: Any?, onClick: Function0<*>, modifier: Modifier?, expanded: Boolean, shape: Any?,
                                  containerColor: Long, contentColor: Long, elevation: Any?, interactionSource: Any?, composer: Composer,
                                  changed: Int) =
        f0.k3_2.a(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation, interactionSource, composer, changed)
}

object ButtonLib {
    /** TopAppBar (f0.p0_2.b). */
    @JvmStatic fun appBar(title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
                          windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, mask: Int) =
        f0.p0_2.b(title, modifier, navigationIcon, actions, windowInsets, colors, composer, changed, mask)
}

/** LocalColorScheme (f0.a2_2.a), whose value is the f0.y1_2 view of the colour scheme. */
object LocalAppColors {
    /**
     * key holds the same object as f0.a2_2.a, so providing or reading either one reaches the same
     * composition local.
     */
    @JvmField val key = f0.a2_2.a
}

typealias AppColors = f0.y1_2

/** LocalTypography (f0.l9.a). */
object LocalTextStyles {
    @JvmField val key = f0.l9.a
}
