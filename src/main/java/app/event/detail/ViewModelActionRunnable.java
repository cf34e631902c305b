/*
 * Binds one EventViewModel action to a no-argument callback picked by caseIndex. Some indices call
 * a view model method directly, some launch a coroutine through c8.a0_2.t with q0_2.i of the view
 * model, and two rewrite the state flow in place with a compare-and-set loop. Index 10 and above,
 * and negative indices, answer an invite with true, the same as index 7.
 */
package app.event.detail;

import androidx.lifecycle.q0_2;

import app.event.detail.EventViewModel.EventDetailUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunnable implements Function0 {

    public final int caseIndex;
    public final EventViewModel viewModel;

    public ViewModelActionRunnable(EventViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                EventViewModel viewModel = this.viewModel;
                // The selected users are copied into a list first; if none are selected, no
                // ContinuationTask is launched.
                List list = f7.m_2.C0((Iterable) ((EventDetailUiState) viewModel.state.getValue()).getSelectedUsers());
                if (!list.isEmpty()) {
                    c8.a0_2.t(q0_2.i(viewModel), null, null, new ContinuationTask(viewModel, list, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearError();
                break;
            case 2:
                MutableStateFlow stateFlow = this.viewModel.state;
                Object value;
                EventDetailUiState s;
                // Keeps every field except four: the invite dialog is shown, the query becomes
                // empty, and the invite results and selected users become f7.v_2.g and f7.x_2.g.
                // If another writer changes state between getValue and compareAndSet, the loop
                // rereads and retries, so that other write is not lost.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), (s = (EventDetailUiState) value).copy(s.isLoading(), s.getEvent(), s.getError(), s.getActionLoading(), s.getSnackbar(), true, "", f7.v_2.g, s.isSearching(), f7.x_2.g, s.getComments(), s.getCommentsLoading(), s.getCommentsVisible(), s.getCommentDraft(), s.getCommentPosting(), s.getMyUserId()))) {
                }
                return Unit.INSTANCE;
            case 3:
                this.viewModel.refresh();
                break;
            case 4:
                stateFlow = this.viewModel.state;
                Object current;
                EventDetailUiState uiState;
                do {
                    current = value = stateFlow.getValue();
                    uiState = (EventDetailUiState) value;
                } while (!stateFlow.compareAndSet(current, uiState.copy(uiState.isLoading(), uiState.getEvent(), uiState.getError(), uiState.getActionLoading(), uiState.getSnackbar(), uiState.getShowInviteDialog(), uiState.getInviteQuery(), uiState.getInviteResults(), uiState.isSearching(), uiState.getSelectedUsers(), uiState.getComments(), uiState.getCommentsLoading(), !uiState.getCommentsVisible(), uiState.getCommentDraft(), uiState.getCommentPosting(), uiState.getMyUserId())));
                return Unit.INSTANCE;
            case 5:
                viewModel = this.viewModel;
                String text = a8.g_2.J0(((EventDetailUiState) viewModel.state.getValue()).getCommentDraft()).toString();
                // A draft that a8.g_2.J0 reduces to length 0 posts nothing.
                if (text.length() != 0) {
                    c8.a0_2.t(q0_2.i(viewModel), null, null, new PostCommentCoroutine(viewModel, text, null, 0), 3);
                }
                return Unit.INSTANCE;
            case 6:
                viewModel = this.viewModel;
                // Cases 6 and 9 launch the same EventActionLambda type and differ only in its last
                // argument, 1 or 2.
                c8.a0_2.t(q0_2.i(viewModel), null, null, new EventActionLambda(viewModel, null, 1), 3);
                break;
            case 7:
                this.viewModel.respondToInvite(true);
                break;
            case 8:
                this.viewModel.respondToInvite(false);
                break;
            case 9:
                viewModel = this.viewModel;
                c8.a0_2.t(q0_2.i(viewModel), null, null, new EventActionLambda(viewModel, null, 2), 3);
                break;
            default:
                this.viewModel.respondToInvite(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
