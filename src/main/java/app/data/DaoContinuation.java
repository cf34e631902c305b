package app.data;

import app.coroutine2.InterceptedContinuation;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

/**
 * Holds the state of a suspended DtoMappers.refreshHikes call between resumptions.
 */
public final class DaoContinuation extends InterceptedContinuation {
    public CommentDao owner;
    public ArrayList hikes;
    public Object result;
    public int label;

    public DaoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure this continuation is resumed with.
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return DtoMappers.refreshHikes(null, 0, null, this);
    }
}
