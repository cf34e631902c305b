/*
 * Continuation object for HikeListViewModel.load. On each resume it records the result, marks
 * resumeLabel and re-enters load, passing itself.
 */
package app.actions;

public final class SuspendStateMachine extends app.coroutine2.InterceptedContinuation {
    public HikeListViewModel owner;
    public Object result;
    public int resumeLabel;
    public final HikeListViewModel outer;

    public SuspendStateMachine(HikeListViewModel outer, app.coroutine2.InterceptedContinuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits as they were.
        // For example, 1 becomes 0x80000001.
        this.resumeLabel |= Integer.MIN_VALUE;
        return HikeListViewModel.load(this.outer, this);
    }
}
