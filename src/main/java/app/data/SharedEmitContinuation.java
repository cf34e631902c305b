/*
 * Holds the suspended state of a PreferenceMapper.emit call so that call can continue after a
 * suspension.
 */
package app.data;

import kotlin.coroutines.Continuation;
import app.coroutine2.InterceptedContinuation;

public final class SharedEmitContinuation extends InterceptedContinuation {
    public int label;
    public final PreferenceMapper collector;
    public Object value;

    public SharedEmitContinuation(PreferenceMapper preferenceMapper, Continuation continuation) {
        super(continuation);
        this.collector = preferenceMapper;
    }

    @Override // app.coroutine2.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks a resumption; emit is re-entered with this continuation, and
        // the result is kept in value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
