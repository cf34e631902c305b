package androidx.compose.material3.internal;

import kotlinx.coroutines.CoroutineScope;

/** material3's anchored-drag lambdas for the merged library bodies (app.sync.SyncSuspendTask kinds 5-8). */
public final class AnchoredAccess {
    private AnchoredAccess() {}

    public static java.util.concurrent.CancellationException dragFinished() {
        return new AnchoredDragFinishedSignal();
    }

    /** restartable: the collector that cancels the previous drag and launches the next. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.FlowCollector<Object> restartableCollector(kotlin.jvm.internal.Ref.ObjectRef previousDrag,
            CoroutineScope scope, Object block) {
        return new AnchoredDraggableKt$restartable$2$1(previousDrag, scope, (kotlin.jvm.functions.Function2) block);
    }

    /** anchoredDrag(block): anchoredDragScope.block(latestAnchors). */
    @SuppressWarnings("unchecked")
    public static Object anchoredDrag(Object block, Object state) {
        return new AnchoredDraggableState$anchoredDrag$2$2((kotlin.jvm.functions.Function3) block, (AnchoredDraggableState) state, null);
    }

    /** anchoredDrag(targetValue, block): anchoredDragScope.block(latestAnchors, latestTarget). */
    @SuppressWarnings("unchecked")
    public static Object anchoredDragTo(Object block, Object state) {
        return new AnchoredDraggableState$anchoredDrag$4$2((kotlin.jvm.functions.Function4) block, (AnchoredDraggableState) state, null);
    }
}
