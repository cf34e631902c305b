package androidx.activity.compose;

/**
 * BackHandler's onDispose result for the merged library body (app.callbacks.SwitchLambda kind 0). Its
 * constructor takes BackHandler's local callback class, which javac cannot name, so it is called reflectively.
 */
public final class BackHandlerAccess {
    private BackHandlerAccess() {}

    public static androidx.compose.runtime.DisposableEffectResult onDispose(Object backCallback) {
        try {
            return (androidx.compose.runtime.DisposableEffectResult) Class
                    .forName("androidx.activity.compose.BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1")
                    .getConstructors()[0].newInstance(backCallback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
