package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public AuthTokenStore owner;
    public final AuthTokenStore delegate;
    public Object value;

    public FlowCollectContinuation(AuthTokenStore authTokenStore, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.delegate = authTokenStore;
    }

    @Override // app.coroutine2.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The OR sets only the sign bit, flagging a resumption; the low bits of label, which hold
        // the resume point, stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.clearTokens(this);
    }
}
