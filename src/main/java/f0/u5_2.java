package f0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 RowScope.NavigationBarItem under its R8 name. R8 removed the default mask (the app always
 * left modifier, enabled, alwaysShowLabel, colors and interactionSource to their defaults), so those
 * arguments are placeholders.
 */
public final class u5_2 {
    private u5_2() {}

    public static void b(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, Object colors, Object interactionSource, Composer composer, int changed) {
        androidx.compose.material3.NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, null, true, label, true, null,
                null, composer, 0, 16 | 32 | 128 | 256 | 512);
    }
}
