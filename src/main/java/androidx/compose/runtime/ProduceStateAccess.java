/*
 * Builds the produce-state scope and the two collectAsState lambdas from inside the runtime
 * package. The scope wraps a state and a context, and both the collector and the collect block
 * write each emitted value into that scope.
 */
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

/** produceState/collectAsState pieces for the merged library bodies (app.sync.SyncSuspendTask kinds 13-15). */
public final class ProduceStateAccess {
    private ProduceStateAccess() {}

    @SuppressWarnings("unchecked")
    public static ProduceStateScope<Object> scope(MutableState<Object> state, CoroutineContext context) {
        return new ProduceStateScopeImpl<>(state, context);
    }

    /** collectAsState: collect { value = it }. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.FlowCollector<Object> collector(ProduceStateScope<Object> producer) {
        return new SnapshotStateKt__SnapshotFlowKt$collectAsState$1$1$1(producer);
    }

    /** collectAsState: withContext(context) { collect { value = it } }. */
    @SuppressWarnings("unchecked")
    public static Object collectBlock(kotlinx.coroutines.flow.Flow<Object> flow, ProduceStateScope<Object> producer) {
        // The null continuation yields a fresh suspend lambda that holds the flow and the
        // producer.
        return new SnapshotStateKt__SnapshotFlowKt$collectAsState$1$1$2((kotlinx.coroutines.flow.Flow) flow, (ProduceStateScope) producer, null);
    }
}
