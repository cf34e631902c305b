package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Keeps the dao and the event list alive while DtoMappers.refreshEvents is suspended.
 */
public final class EventsCollectContinuation extends ContinuationImpl {
    public CachedHikeDao2 dao;
    public ArrayList events;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entering refreshEvents so that it can be read on
        // resumption.
        this.result = obj;
        // the sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return DtoMappers.refreshEvents(null, null, this);
    }

    public EventsCollectContinuation(Continuation continuation) {
        super(continuation);
    }
}
