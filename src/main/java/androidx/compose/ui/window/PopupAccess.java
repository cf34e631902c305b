package androidx.compose.ui.window;

/** Popup's onDispose result for the merged library body (app.callbacks.SwitchLambda kind 4). */
public final class PopupAccess {
    private PopupAccess() {}

    public static androidx.compose.runtime.DisposableEffectResult onDispose(Object popupLayout) {
        return new AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1((PopupLayout) popupLayout);
    }
}
