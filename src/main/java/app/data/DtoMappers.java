/*
 * Three helpers replace a cached set of rows by deleting first and inserting second, and a fourth
 * forwards an event DTO to EventMappersKt.toCachedEvent. Each replace helper is a two-step state
 * machine driven by its frame's label: 0 starts the delete, 1 resumes after it, and 2 resumes
 * after the insert. The frame classes re-enter these methods with null arguments, so after a
 * suspension the dao and list are read back from the frame rather than from the parameters. A
 * failed delete is rethrown by throwOnFailure before the insert step, so the insert never runs
 * after a failed delete.
 */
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
    public static Object replaceEventComments(CommentDao dao, int eventId, ArrayList comments, Continuation continuation) {
        ReplaceEventCommentsContinuation frame;
        // The frame is reused only when it is this method's own frame and its sign bit is set,
        // which happens on re-entry from invokeSuspend; a first call wraps the caller's
        // continuation in a new frame.
        if (continuation instanceof ReplaceEventCommentsContinuation && (((ReplaceEventCommentsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReplaceEventCommentsContinuation) continuation;
            // Clearing the sign bit restores the plain step number; for example 1 | MIN_VALUE is
            // -2147483647, and subtracting MIN_VALUE gives 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReplaceEventCommentsContinuation(continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // The dao and list are saved because re-entry passes null for them; eventId is
                // used only in this step, so it is not kept.
                frame.owner = dao;
                frame.comments = comments;
                frame.label = 1;
                // If the delete suspends, the marker is passed up, and the later resumption enters
                // case 1; otherwise control falls through to the insert at once.
                if (dao.deleteForEvent(eventId, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A delete failure is rethrown here, so the old rows stay and the new ones are
                // never inserted.
                ResultKt.throwOnFailure(frame.result);
                dao = frame.owner;
                comments = frame.comments;
                break;
            case 2:
                // Reached only when the insert suspended; this rethrows its failure or finishes
                // with Unit.
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                // Any label other than 0, 1 or 2 means the frame was resumed without a started
                // call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The frame drops its references before the insert, since nothing after the insert needs
        // them.
        frame.owner = null;
        frame.comments = null;
        frame.label = 2;
        // Label 2 is set first, so a suspended insert resumes straight into case 2.
        if (dao.insertComments(comments, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** Feed cache: deleteAll, then insertAll. */
    public static Object replaceFeedHikes(CachedFeedHikeDao dao, ArrayList hikes, Continuation continuation) {
        ReplaceFeedHikesContinuation frame;
        if (continuation instanceof ReplaceFeedHikesContinuation && (((ReplaceFeedHikesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReplaceFeedHikesContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReplaceFeedHikesContinuation(continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.dao = dao;
                frame.hikes = hikes;
                frame.label = 1;
                // Same steps as replaceEventComments; deleteAll takes no key, so nothing besides
                // the dao and list is saved.
                if (dao.deleteAll(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                dao = frame.dao;
                hikes = frame.hikes;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.dao = null;
        frame.hikes = null;
        frame.label = 2;
        if (dao.insertAll(hikes, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** My hikes cache: deleteAll, then insertAll. */
    public static Object replaceHikes(CachedHikeListDao dao, ArrayList hikes, Continuation continuation) {
        ReplaceHikesContinuation frame;
        if (continuation instanceof ReplaceHikesContinuation && (((ReplaceHikesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReplaceHikesContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReplaceHikesContinuation(continuation);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.dao = dao;
                frame.hikes = hikes;
                frame.label = 1;
                // Same steps as replaceFeedHikes, on the my-hikes dao.
                if (dao.deleteAll(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                dao = frame.dao;
                hikes = frame.hikes;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.dao = null;
        frame.hikes = null;
        frame.label = 2;
        if (dao.insertAll(hikes, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** An event from the backend as a cached row (SyncSuspendTask kind 17). */
    public static CachedEvent toCachedEvent(com.seldano.data.remote.dto.EventDto dto, boolean isFollowing) {
        // isFollowing is passed through unchanged.
        return EventMappersKt.toCachedEvent(dto, isFollowing);
    }
}
