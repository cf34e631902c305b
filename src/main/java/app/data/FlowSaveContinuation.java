/*
 * Holds the suspended state of AuthTokenStore.saveTokens. key, name and owner are slots the method
 * can fill to keep values across a suspension point.
 */
package app.data;

import app.coroutine2.InterceptedContinuation;

public final class FlowSaveContinuation extends InterceptedContinuation {
    public int label;
    public AuthTokenStore owner;
    public final AuthTokenStore delegate;
    public String key;
    public String name;
    public Object value;

    public FlowSaveContinuation(AuthTokenStore authTokenStore, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.delegate = authTokenStore;
    }

    @Override // app.coroutine2.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resumption; saveTokens is re-entered with this continuation, and
        // the result is kept in value.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.saveTokens(null, null, this);
    }
}
