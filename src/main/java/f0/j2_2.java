package f0;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8-merged material3 composables (named in alphabetical order): a Button, c Card, d DropdownMenu,
 * e DropdownMenuItem, i HorizontalDivider, j IconButton, o OutlinedButton, q SnackbarHost, s TextButton.
 * The masks keep the original parameter positions; parameters R8 removed are passed as null (their
 * mask bits are always set).
 */
public class j2_2 {
    protected j2_2() {}

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int mask) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, 0, mask);
    }

    /** Card(modifier, shape, colors, elevation, content) (border removed). */
    public static void c(Modifier modifier, Shape shape, Object colors, Object elevation, Function3 content,
            Composer composer, int changed, int mask) {
        CardKt.Card(modifier, shape, (androidx.compose.material3.CardColors) colors,
                (androidx.compose.material3.CardElevation) elevation, null, content, composer, 0, mask | 16);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content): R8 fixed the last three to their defaults. */
    public static void d(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Function3 content, Composer composer, int changed) {
        M3.dropdownMenu(expanded, onDismiss, modifier, content, composer, 0);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, interactionSource) (trailingIcon removed). */
    public static void e(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed, int mask) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, enabled,
                (androidx.compose.material3.MenuItemColors) colors, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, composer, 0, mask | 16);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void i(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        M3.divider(modifier, thickness, color, mask, composer, 0);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, (androidx.compose.material3.IconButtonColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, 0, mask);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, [elevation or border], contentPadding, interactionSource, content). */
    public static void o(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object removed, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int mask) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, null,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, 0,
                mask | 0x60);
    }

    /** SnackbarHost(hostState, modifier, snackbar): R8 fixed modifier and snackbar to their defaults. */
    public static void q(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 0, 6);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content) (elevation, border removed). */
    public static void s(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, 0,
                mask | 0x60);
    }
}
