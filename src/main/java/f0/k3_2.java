package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** material3 floating action buttons (mangled JVM names) under their R8 names. */
public final class k3_2 {
    private k3_2() {}

    /** ExtendedFloatingActionButton(text, icon, onClick, ...): R8 fixed every other argument to its default. */
    public static void a(Object text, Object icon, Function0 onClick, Modifier modifier, boolean expanded, Object shape,
            long containerColor, long contentColor, Object elevation, Object interactionSource, Composer composer, int changed) {
        M3.extendedFab(text, icon, onClick, composer, 0);
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content). */
    public static void b(Function0 onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        M3.fab(onClick, modifier, content, mask, composer, 0);
    }
}
