/*
 * Holds the suspended state of AuthTokenStore.clearTokens; owner is a slot that keeps the store
 * reference across a suspension point.
 */
package app.data;

import app.coroutine2.InterceptedContinuation;

public final class FlowCollectContinuation extends InterceptedContinuation {
    public int label;
    public AuthTokenStore owner;
    public final AuthTokenStore delegate;
    public Object value;

    public FlowCollectContinuation(AuthTokenStore authTokenStore, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.delegate = authTokenStore;
    }

    @Override // app.coroutine2.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this as a resumption, so clearTokens is re-entered with this
        // continuation and the result held in value.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.clearTokens(this);
    }
}
