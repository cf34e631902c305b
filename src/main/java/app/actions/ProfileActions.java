/*
 * Parameterless callback that runs one of several actions on a ChangePasswordModel, chosen by a
 * fixed index. Indexes 0 and 1 call refresh. Indexes 2 and 3 raise the followers or following
 * sheet flag in the model's state flow and launch a HikePageTask for the current profile id. Any
 * other index launches a ProfileRefreshTask unless a load is running.
 */
package app.actions;

import androidx.lifecycle.q0_2;

import com.seldano.data.remote.dto.ProfileResponse;

import e7.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import r7.Function0;

import app.profile.sync.ChangePasswordModel;
import app.profile.sync.ChangePasswordState;
import app.profile.sync.HikePageTask;
import app.profile.sync.ProfileRefreshTask;

import app.dispatch.CoroutineBuilders;

public final class ProfileActions implements Function0 {

    /**
     * The index is never checked, so any value outside 0 to 3 takes the default branch.
     */
    public final int index;
    public final ChangePasswordModel viewModel;

    public ProfileActions(ChangePasswordModel changePasswordModel, int index) {
        this.index = index;
        this.viewModel = changePasswordModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 2:
                ChangePasswordModel changePasswordModel = this.viewModel;
                MutableStateFlow mutableStateFlow = changePasswordModel.state;
                ProfileResponse profileResponse = ((ChangePasswordState) mutableStateFlow.getValue()).getProfile();
                // Without a loaded profile there is no id to page by, so this does nothing and
                // still returns Unit.
                if (profileResponse != null) {
                    int id = profileResponse.getId();
                    ChangePasswordState s = (ChangePasswordState) mutableStateFlow.getValue();
                    // Every field is copied unchanged except the followers sheet flag (set true),
                    // the followers value (set to f7.v_2.g) and the fourteenth copy argument (set
                    // true). Arguments must follow the copy signature's order exactly.
                    mutableStateFlow.setValue(s.copy(s.isLoading(), s.isSaving(), s.getProfile(), s.getStats(), s.getErrorMessage(), s.isCheckingUpdate(), s.getEventsLoading(), s.getSuccessMessage(), s.getUpdateMessage(), true, s.getShowFollowingSheet(), f7.v_2.g, s.getFollowing(), true, s.getHasMore(), s.getEvents()));
                    // The new state is set before the task is launched; the task receives the
                    // model, the profile id and mode 0.
                    CoroutineBuilders.launch(q0_2.i(changePasswordModel), null, null, new HikePageTask(changePasswordModel, id, null, 0), 3);
                }
                return Unit.INSTANCE;
            case 3:
                ChangePasswordModel changePasswordModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = changePasswordModel2.state;
                ProfileResponse profileResponse2 = ((ChangePasswordState) mutableStateFlow2.getValue()).getProfile();
                if (profileResponse2 != null) {
                    int id2 = profileResponse2.getId();
                    ChangePasswordState s = (ChangePasswordState) mutableStateFlow2.getValue();
                    // Mirrors case 2 for the following sheet: its flag is set, its value replaced,
                    // and the task gets mode 1.
                    mutableStateFlow2.setValue(s.copy(s.isLoading(), s.isSaving(), s.getProfile(), s.getStats(), s.getErrorMessage(), s.isCheckingUpdate(), s.getEventsLoading(), s.getSuccessMessage(), s.getUpdateMessage(), s.getShowFollowersSheet(), true, s.getFollowers(), f7.v_2.g, true, s.getHasMore(), s.getEvents()));
                    CoroutineBuilders.launch(q0_2.i(changePasswordModel2), null, null, new HikePageTask(changePasswordModel2, id2, null, 1), 3);
                }
                return Unit.INSTANCE;
            default:
                ChangePasswordModel changePasswordModel3 = this.viewModel;
                // No second ProfileRefreshTask is started while the current state reports loading.
                if (!((ChangePasswordState) changePasswordModel3.state.getValue()).isLoading()) {
                    CoroutineBuilders.launch(q0_2.i(changePasswordModel3), null, null, new ProfileRefreshTask(changePasswordModel3, null, 0), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
