package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlinx.coroutines.CoroutineScope;

/**
 * The foundation's own selection lambdas, built from the package that may construct them, for the merged
 * library bodies (app.sync.SyncSuspendTask kinds 0 and 1).
 */
public final class SelectionAccess {
    private SelectionAccess() {}

    public static Object clicksCounter(ViewConfiguration viewConfiguration) {
        return new ClicksCounter(viewConfiguration);
    }

    /** The awaitEachGesture block of selectionGestureInput. */
    public static Object gestureInput(Object mouseObserver, Object clicksCounter, Object dragObserver) {
        return new SelectionGesturesKt$selectionGestureInput$1$1((MouseSelectionObserver) mouseObserver,
                (ClicksCounter) clicksCounter, (TextDragObserver) dragObserver, null);
    }

    /** rememberAnimatedMagnifierPosition: snapshotFlow { targetValue }. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function0<Object> magnifierTarget(Object targetValue) {
        return (kotlin.jvm.functions.Function0<Object>) (Object)
                new SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1$1((State) targetValue);
    }

    /** rememberAnimatedMagnifierPosition: the collector that snaps or animates the animatable. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.FlowCollector<Object> magnifierCollector(Object animatable, CoroutineScope scope) {
        return new SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1$2(
                (androidx.compose.animation.core.Animatable) animatable, scope);
    }
}
