/*
 * Short static entry points to two coroutine builders, so callers reach launch and SupervisorJob
 * through one class.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines builders under their R8 names: t = launch (with defaults mask), c = SupervisorJob(). */
public final class a0_2 {
    /**
     * Delegates to CoroutineBuilders.launch, which uses the default context and start where mask
     * bits 0 and 1 are set.
     */
    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /**
     * A supervisor job with no parent, so one failing child does not cancel its siblings.
     */
    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }
}
