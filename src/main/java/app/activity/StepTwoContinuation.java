/*
 * Continuation for HikeDetailViewModel.computeTrackDistance: on resume it stores the result, flags
 * state and re-enters computeTrackDistance with itself.
 */
package app.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public HikeDetailViewModel savedOwner;
    public final HikeDetailViewModel owner;
    public int state;
    public Object result;

    public StepTwoContinuation(HikeDetailViewModel owner, ContinuationImpl interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed.
        this.state |= Integer.MIN_VALUE;
        // The return value is passed straight back, so it is either a suspension marker or the
        // computed result, as Kotlin coroutines require.
        return owner.computeTrackDistance(this);
    }
}
