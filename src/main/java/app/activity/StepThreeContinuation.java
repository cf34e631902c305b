/*
 * Continuation that resumes HikeDetailViewModel.pollHike: it stores the result, flags state and
 * calls pollHike again with itself as the continuation.
 */
package app.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
    public HikeDetailViewModel savedOwner;
    public boolean savedFlag;
    public final HikeDetailViewModel owner;
    public int state;
    public Object result;

    public StepThreeContinuation(HikeDetailViewModel owner, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed.
        this.state |= Integer.MIN_VALUE;
        // Resumption always passes false as the first argument, and the return value follows the
        // coroutine convention of suspension marker or final result.
        return owner.pollHike(false, this);
    }
}
