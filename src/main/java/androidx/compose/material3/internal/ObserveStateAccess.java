/*
 * Builds the dispose handler of the accessibility state observer from inside material3's internal
 * package.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/** ObserveState's onDispose result for the merged library body (app.callbacks.SwitchLambda kind 3). */
public final class ObserveStateAccess {
    private ObserveStateAccess() {}

    public static DisposableEffectResult onDispose(Object onDispose, Object lifecycle, Object observer) {
        // The handler needs a LifecycleOwner, so a lambda wraps the given lifecycle and returns it
        // from every getLifecycle call.
        LifecycleOwner owner = () -> (Lifecycle) lifecycle;
        return new AccessibilityServiceStateProvider_androidKt$ObserveState$3$1$invoke$$inlined$onDispose$1(
                (Function0) onDispose, owner, (LifecycleEventObserver) observer);
    }
}
