package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScopeInstance (internal) under its R8 name: a.align(modifier, alignment) = with(BoxScope) { modifier.align(alignment) }. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
