/*
 * Saves the state of a suspended PreferenceMapper.emit call. On resumption, invokeSuspend stores
 * the incoming result, sets the sign bit of label and re-enters emit with null as the value and
 * this object as its continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceMapper this$0;

    public EventsEmitContinuation(PreferenceMapper featureFlagsRepository$writeEventMembershipStatus$1, Continuation continuation) {
        super(continuation);
        this.this$0 = featureFlagsRepository$writeEventMembershipStatus$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
