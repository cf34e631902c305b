package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Keeps the dao and the hike list alive while DtoMappers.replaceFeedHikes is suspended.
 */
public final class ReplaceFeedHikesContinuation extends ContinuationImpl {
    public CachedFeedHikeDao dao;
    public ArrayList hikes;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entering it so that it can be read on
        // resumption.
        this.result = obj;
        // the sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return DtoMappers.replaceFeedHikes(null, null, this);
    }

    public ReplaceFeedHikesContinuation(Continuation continuation) {
        super(continuation);
    }
}
