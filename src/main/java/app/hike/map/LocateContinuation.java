/*
 * Resumable continuation for HikeMapViewModel.loadTrack. invokeSuspend records the resumed result,
 * sets the sign bit of label to flag a resumption, and re-enters loadTrack with the owning view
 * model and this object.
 */
package app.hike.map;

import app.coroutine2.InterceptedContinuation;

public final class LocateContinuation extends InterceptedContinuation {
    public HikeMapViewModel savedViewModel;
    public final HikeMapViewModel owner;
    public Object result;
    public int label;

    public LocateContinuation(HikeMapViewModel owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HikeMapViewModel.loadTrack(this.owner, this);
    }
}
