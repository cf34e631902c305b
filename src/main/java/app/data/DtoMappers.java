package app.data;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Bodies of the DAO transactions that replace a cache: delete the old rows, then insert the new
 * ones. The DAO impls run them inside withTransaction; each resumes through its continuation class.
 */
public final class DtoMappers {

    /** Comments of one event: deleteForEvent, then insertComments. */
    public static Object refreshHikes(CommentDao dao, int eventId, ArrayList comments, Continuation continuation) {
        DaoContinuation frame;
        if (continuation instanceof DaoContinuation && (((DaoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DaoContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DaoContinuation(continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.owner = dao;
                frame.hikes = comments;
                frame.label = 1;
                if (dao.deleteForEvent(eventId, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                dao = frame.owner;
                comments = frame.hikes;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.owner = null;
        frame.hikes = null;
        frame.label = 2;
        if (dao.insertComments(comments, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** Feed cache: deleteAll, then insertAll. */
    public static Object refreshEvents(CachedHikeDao2 dao, ArrayList hikes, Continuation continuation) {
        EventsCollectContinuation frame;
        if (continuation instanceof EventsCollectContinuation && (((EventsCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EventsCollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EventsCollectContinuation(continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.dao = dao;
                frame.events = hikes;
                frame.label = 1;
                if (dao.deleteAll(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                dao = frame.dao;
                hikes = frame.events;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.dao = null;
        frame.events = null;
        frame.label = 2;
        if (dao.insertAll(hikes, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** My hikes cache: deleteAll, then insertAll. */
    public static Object refreshFeedHikes(EventListDao dao, ArrayList hikes, Continuation continuation) {
        EventsLoadContinuation frame;
        if (continuation instanceof EventsLoadContinuation && (((EventsLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EventsLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EventsLoadContinuation(continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.dao = dao;
                frame.events = hikes;
                frame.label = 1;
                if (dao.deleteAll(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                dao = frame.dao;
                hikes = frame.events;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.dao = null;
        frame.events = null;
        frame.label = 2;
        if (dao.insertAll(hikes, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** An event from the backend as a cached row (SyncSuspendTask kind 17). */
    public static CachedEvent toCachedEvent(com.seldano.data.remote.dto.EventDto dto, boolean isFollowing) {
        return EventMappersKt.toCachedEvent(dto, isFollowing);
    }
}
