/*
 * A Flow that, on each collection, wraps the downstream collector in a PreferenceMapper and
 * collects the upstream flow into it. The kind field picks the mapper's mode: 0 gives mode 0, and
 * any other value gives mode 1.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final int kind;
    public final Flow upstream;

    public SwitchingFlow(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        // the kind selects which mapping the collector applies
        switch (kind) {
            case 0: {
                PreferenceMapper mapper = new PreferenceMapper(flowCollector, 0);
                Object collected = upstream.collect(mapper, completion);
                // Upstream finished without suspending, so collection is complete and Unit is
                // returned; otherwise COROUTINE_SUSPENDED is passed up so the caller suspends too.
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collected;
            }
            default: {
                PreferenceMapper mapper = new PreferenceMapper(flowCollector, 1);
                Object collected = upstream.collect(mapper, completion);
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collected;
            }
        }
    }
}
