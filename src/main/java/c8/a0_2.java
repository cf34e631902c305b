/*
 * Gives static access to coroutine launch with optional defaults: callers pass placeholder
 * arguments and pick the defaults through a bit mask.
 */
package c8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch$default under its R8 name: mask bit 0 = default context, bit 1 = default start. */
public final class a0_2 {
    private a0_2() {}

    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // With mask 3 both arguments are ignored, and the job runs in the scope's own context and
        // is scheduled at once. With mask 0 both are used as passed.
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
