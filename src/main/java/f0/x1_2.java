package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
 * colors, elevation, border, interactionSource) under its R8 name: one parameter after leadingIcon was
 * removed; all of them are always left to their defaults.
 */
public final class x1_2 {
    private x1_2() {}

    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Object p6, Object p7, Object p8, Object p9, Object p10, Composer composer, int changed, int mask) {
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, null, null, null,
                null, null, null, composer, 0, 0, mask | 0xFC0);
    }
}
