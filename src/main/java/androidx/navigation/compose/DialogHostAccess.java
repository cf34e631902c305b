/*
 * Exposes the navigation dialog host's package-private onDispose result to callers outside the
 * package. It takes untyped arguments and casts each one to the type the constructor needs.
 */
package androidx.navigation.compose;

/** DialogHost's onDispose result for the merged library body (app.callbacks.SwitchLambda kind 12). */
public final class DialogHostAccess {
    private DialogHostAccess() {}

    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.DisposableEffectResult onDispose(Object navigator, Object entry, Object dialogsToDispose) {
        // A wrongly typed argument fails here with ClassCastException, before any dispose callback
        // exists.
        return new DialogHostKt$DialogHost$1$2$1$1$invoke$$inlined$onDispose$1((DialogNavigator) navigator,
                (androidx.navigation.NavBackStackEntry) entry, (androidx.compose.runtime.snapshots.SnapshotStateList) dialogsToDispose);
    }
}
