/*
 * Constructs two library lambda objects for the enter/exit dispose check from inside the animation
 * package. It takes untyped arguments and casts them to the types their constructors need.
 */
package androidx.compose.animation;

/** AnimatedEnterExitImpl's shouldDisposeAfterExit lambdas for the merged library body (app.sync.SyncSuspendTask kind 18). */
public final class EnterExitAccess {
    private EnterExitAccess() {}

    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function0<Object> read(Object transition) {
        // The double cast through Object lets the lambda be returned as a typed Function0 whatever
        // its declared type.
        return (kotlin.jvm.functions.Function0<Object>) (Object)
                new AnimatedVisibilityKt$AnimatedEnterExitImpl$shouldDisposeAfterExit$2$1$1((androidx.compose.animation.core.Transition) transition);
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.FlowCollector<Object> collector(Object producer, Object transition, Object shouldDispose) {
        return new AnimatedVisibilityKt$AnimatedEnterExitImpl$shouldDisposeAfterExit$2$1$2(
                (androidx.compose.runtime.ProduceStateScope) producer, (androidx.compose.animation.core.Transition) transition,
                (androidx.compose.runtime.State) shouldDispose);
    }
}
