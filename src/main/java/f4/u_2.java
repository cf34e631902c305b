package f4;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * R8-merged statics: the Visibility icon, the DeleteOutline cache e, rememberScrollState (E),
 * verticalScroll (H) and rememberSaveable (D).
 */
public final class u_2 {
    private u_2() {}

    /** androidx.tracing Trace.isEnabled() (app.startup.StartupManager). */
    public static boolean z() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** Cache of the hand-built Filled.DeleteOutline. */
    public static e1.f_2 e;

    /** Filled.Visibility (the hidden state of a password toggle) */
    public static e1.f_2 x() {
        return new e1.f_2(androidx.compose.material.icons.filled.VisibilityKt.getVisibility(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static ScrollState E(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier H(Modifier modifier, ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberSaveable(*inputs, saver = saver, init = init) */
    public static Object D(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            Composer composer, int changed) {
        return q0.Invoke.rememberSaveable(inputs, saver, init, composer, 0);
    }
}
