package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Keeps the dao and the event list alive while DtoMappers.refreshFeedHikes is suspended.
 */
public final class EventsLoadContinuation extends ContinuationImpl {
    public EventListDao dao;
    public ArrayList events;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entering refreshFeedHikes so that it can be read on
        // resumption.
        this.result = obj;
        // the sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return DtoMappers.refreshFeedHikes(null, null, this);
    }

    public EventsLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
