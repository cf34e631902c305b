/*
 * Runs one of seven click actions chosen by caseIndex, casting the untyped target and item fields
 * to the types that action needs. Four actions pass an id read from item to a callback or
 * navigator held in target. Two hand a view model and a new coroutine object built from item's id
 * to c8.a0_2.t. One writes target into a MutableState held in item.
 */
package app.ui;

import app.navigation.RouteIdNavigator;
import app.model.ActivitySummary;
import app.actions.HikeListViewModel;
import app.actions.MediaDeleteLambda;
import app.event.detail.DeleteCommentCoroutine;
import app.event.detail.EventViewModel;
import com.seldano.data.remote.dto.ConversationDto;
import com.seldano.data.remote.dto.EventParticipantDto;
import com.seldano.data.remote.dto.UserSearchResultDto;
import e7.Unit;
import androidx.compose.runtime.MutableState;

public final class ClickHandler implements r7.Function0 {
    public final int caseIndex;
    public final Object target;
    public final Object item;

    public ClickHandler(int caseIndex, Object target, Object item) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // A caseIndex paired with fields of the wrong types fails here with ClassCastException,
        // not in the constructor. Any index outside 0 to 5, negatives included, takes the default
        // branch.
        switch (caseIndex) {
            case 0:
                ((kotlin.jvm.functions.Function1) target).invoke(((UserSearchResultDto) item).getId());
                return Unit.INSTANCE;
            case 1:
                EventViewModel vm = (EventViewModel) target;
                int participantId = ((EventParticipantDto) item).getId();
                c8.a0_2.t(androidx.lifecycle.q0_2.i(vm), null, null, new DeleteCommentCoroutine(vm, participantId, null, 1), 3);
                return Unit.INSTANCE;
            case 2:
                ((r7.Function1) target).invoke(((ActivitySummary) item).id);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) item).setValue((ActivitySummary) target);
                return Unit.INSTANCE;
            case 4:
                HikeListViewModel vm2 = (HikeListViewModel) target;
                int hikeId = ((ActivitySummary) item).id;
                c8.a0_2.t(androidx.lifecycle.q0_2.i(vm2), null, null, new MediaDeleteLambda(vm2, hikeId, null, 1), 3);
                return Unit.INSTANCE;
            case 5:
                ((RouteIdNavigator) target).invoke(((ConversationDto) item).getId());
                return Unit.INSTANCE;
            default:
                ((RouteIdNavigator) target).invoke(((UserSearchResultDto) item).getId());
                return Unit.INSTANCE;
        }
    }
}
