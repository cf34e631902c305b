package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Keeps the dao and the hike list alive while DtoMappers.replaceHikes is suspended.
 */
public final class ReplaceHikesContinuation extends ContinuationImpl {
    public CachedHikeListDao dao;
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
        return DtoMappers.replaceHikes(null, null, this);
    }

    public ReplaceHikesContinuation(Continuation continuation) {
        super(continuation);
    }
}
