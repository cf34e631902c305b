/*
 * A static bridge through which Java callers reach material3 OutlinedTextField. It unwraps the
 * app's keyboard-options and colors holders and casts the untyped keyboard actions, interaction
 * source and shape. It passes null for the prefix and suffix slots.
 */
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 OutlinedTextField(String, ...) under its R8 name: prefix and suffix were removed (always
 * default). keyboardOptions is a z.j0_2 and colors a k8_2, the app's forms of those library types.
 */
public final class d6_2 {
    private d6_2() {}

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation, z.j0_2 keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            k8_2 colors, Composer composer, int changed, int changed1, int mask) {
        // The changed arguments go out as 0 rather than the caller's values. 0xC00 is 0x400 plus
        // 0x800, which sets mask bits 10 and 11, the original positions of prefix and suffix, so
        // those nulls count as defaults; a null holder also becomes a null argument.
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly,
                textStyle, label, placeholder, leadingIcon, trailingIcon, null, null, supportingText, isError,
                visualTransformation, keyboardOptions == null ? null : keyboardOptions.options,
                (androidx.compose.foundation.text.KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (androidx.compose.ui.graphics.Shape) shape, colors == null ? null : colors.colors, composer, 0, 0, 0,
                mask | 0xC00);
    }
}
