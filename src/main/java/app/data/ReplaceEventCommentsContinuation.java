package app.data;

import app.coroutine2.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

/**
 * Holds the state of a suspended DtoMappers.replaceEventComments call between resumptions.
 */
public final class ReplaceEventCommentsContinuation extends InterceptedContinuation {
    public CommentDao owner;
    public ArrayList comments;
    public Object result;
    public int label;

    public ReplaceEventCommentsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure this continuation is resumed with.
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return DtoMappers.replaceEventComments(null, 0, null, this);
    }
}
