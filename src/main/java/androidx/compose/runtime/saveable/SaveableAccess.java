/*
 * Builds the dispose handler of the saveable-state provider from inside its package, casting the
 * untyped registry holder and state holder. The key passes through uncast.
 */
package androidx.compose.runtime.saveable;

/** SaveableStateProvider's onDispose result for the merged library body (app.callbacks.SwitchLambda kind 13). */
public final class SaveableAccess {
    private SaveableAccess() {}

    public static androidx.compose.runtime.DisposableEffectResult onDispose(Object registryHolder, Object holder, Object key) {
        return new SaveableStateHolderImpl$SaveableStateProvider$1$1$1$invoke$$inlined$onDispose$1(
                (SaveableStateHolderImpl.RegistryHolder) registryHolder, (SaveableStateHolderImpl) holder, key);
    }
}
