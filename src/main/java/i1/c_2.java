package i1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged statics: LazyColumn (d, arguments reordered by R8), LazyVerticalGrid (e), Spacer (g), the
 * Edit icon (u), and an app field (f: the id of the conversation on screen, set by
 * app.chat.ResumePauseObserver while it is resumed).
 */
public final class c_2 {
    private c_2() {}

    public static volatile Integer f;

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, content); the three unnamed
     * arguments (horizontalAlignment / flingBehavior / reverseLayout / userScrollEnabled, one of them
     * removed) are always left to their defaults.
     */
    public static void d(int changed, int mask, Composer composer, Object x0, Function1 content, Arrangement.Vertical verticalArrangement,
            PaddingValues contentPadding, LazyListState state, Object x5, Modifier modifier, boolean x7) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, null, null,
                true, content, composer, 0, mask | 0xE8);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
     * flingBehavior, userScrollEnabled, content) (reverseLayout removed).
     */
    public static void e(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier, Object state,
            PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int mask) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier,
                (androidx.compose.foundation.lazy.grid.LazyGridState) state, contentPadding, false, verticalArrangement,
                horizontalArrangement, (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior, userScrollEnabled, content,
                composer, 0, mask | 16);
    }

    public static void g(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Filled.Edit */
    public static e1.f_2 u() {
        return new e1.f_2(androidx.compose.material.icons.filled.EditKt.getEdit(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
