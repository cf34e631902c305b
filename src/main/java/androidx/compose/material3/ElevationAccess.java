/*
 * Constructs the library's elevation collector for the floating action button from inside
 * material3. Only the animatable is cast, so a wrong type fails with ClassCastException; the
 * interaction list and the scope pass through unchanged.
 */
package androidx.compose.material3;

import kotlinx.coroutines.CoroutineScope;

/** FloatingActionButtonElevation's interaction collector for the merged library body (app.sync.SyncSuspendTask kind 9). */
public final class ElevationAccess {
    private ElevationAccess() {}

    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.FlowCollector<Object> fabCollector(java.util.List interactions, CoroutineScope scope, Object animatable) {
        return new FloatingActionButtonElevation$animateElevation$2$1$1(interactions, scope,
                (FloatingActionButtonElevationAnimatable) animatable);
    }
}
