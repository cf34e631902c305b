package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * material3 TextField(String, ...) under its R8 name. R8 removed the default mask and several
 * always-default parameters; enabled, maxLines and minLines are placeholders here. See M3.textField.
 */
public final class z8 {
    private z8() {}

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object removed6, z.j0_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, k8_2 colors, Composer composer, int changed) {
        M3.textField(value, onValueChange, modifier, label, keyboardOptions, singleLine, colors, composer, 0);
    }
}
