/*
 * Builds the library's dispose handler for AnimatedContent from inside its package, casting the
 * untyped arguments to the list of visible states and the transition scope that its constructor
 * expects.
 */
package androidx.compose.animation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/** AnimatedContent's onDispose result for the merged library body (app.callbacks.SwitchLambda kind 5). */
public final class AnimatedContentAccess {
    private AnimatedContentAccess() {}

    public static DisposableEffectResult onDispose(Object currentlyVisible, Object stateForContent, Object rootScope) {
        return new AnimatedContentKt$AnimatedContent$6$1$5$1$1$invoke$$inlined$onDispose$1(
                (SnapshotStateList) currentlyVisible, stateForContent, (AnimatedContentTransitionScopeImpl) rootScope);
    }
}
