/*
 * Builds the two lambdas a bottom sheet uses to settle and then to dismiss, from inside material3,
 * where their classes can be constructed.
 */
package androidx.compose.material3;

/** ModalBottomSheet's settleToDismiss lambdas for the merged library body (app.callbacks.SwitchLambda kind 2). */
public final class SheetAccess {
    private SheetAccess() {}

    /** launch { sheetState.settle(velocity) } */
    public static kotlin.jvm.functions.Function2 settle(Object sheetState, float velocity) {
        // Passing null as the continuation yields a suspend lambda object that has not yet been
        // invoked, with sheetState and velocity captured.
        return new ModalBottomSheetKt$ModalBottomSheet$settleToDismiss$1$1$1((SheetState) sheetState, velocity, null);
    }

    /** invokeOnCompletion { if (!sheetState.isVisible) onDismissRequest() } */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> dismissIfHidden(Object sheetState, Object onDismissRequest) {
        return new ModalBottomSheetKt$ModalBottomSheet$settleToDismiss$1$1$2((SheetState) sheetState,
                (kotlin.jvm.functions.Function0<kotlin.Unit>) onDismissRequest);
    }
}
