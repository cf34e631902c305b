package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior)
 * under its R8 name (JVM name mangled); one of the last three was removed and all three are always
 * left to their defaults. See M3.topAppBar.
 */
public class p0_2 {
    protected p0_2() {}

    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, Object removed4,
            Object removed5, Composer composer, int changed, int mask) {
        M3.topAppBar(title, modifier, navigationIcon, actions, mask, composer, 0);
    }
}
