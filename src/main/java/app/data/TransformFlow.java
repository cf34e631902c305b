/*
 * A Flow over a MutableStateFlow. collect wraps the downstream collector in a PreferenceMapper and
 * collects the source with that wrapper. mode chooses which PreferenceMapper variant is built.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransformFlow implements Flow {
    public final int mode;
    public final MutableStateFlow source;

    public TransformFlow(MutableStateFlow mutableStateFlow, int i) {
        this.mode = i;
        this.source = mutableStateFlow;
    }

    @Override // app.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 builds PreferenceMapper variant 2; every other mode value builds variant 4.
        switch (this.mode) {
            case 0:
                this.source.collect(new PreferenceMapper(flowCollector, 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new PreferenceMapper(flowCollector, 4), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
