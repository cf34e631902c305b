/*
 * Holds the suspended state of SyncCollector.emit so that call can continue after it suspends.
 */
package app.data;

import kotlin.coroutines.Continuation;
import app.coroutine2.InterceptedContinuation;
import app.sync.SyncCollector;

public final class StoreEmitContinuation extends InterceptedContinuation {
    public int label;
    public final SyncCollector collector;
    public Object value;

    public StoreEmitContinuation(SyncCollector syncCollector, Continuation continuation) {
        super(continuation);
        this.collector = syncCollector;
    }

    @Override // app.coroutine2.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label flags a resumption, and emit is re-entered with this continuation
        // and the result stored in value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
