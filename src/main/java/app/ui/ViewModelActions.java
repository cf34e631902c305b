/*
 * Runs one of seven profile-screen actions on a UserProfileViewModel, picked by caseIndex. The
 * actions clear the error, hand a UserProfileLoader or UserActionLambda to c8.a0_2.t, open one of
 * two sheets with its list reset, or switch to the LIST view.
 */
package app.ui;

import e7.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import r7.Function0;

import com.seldano.data.remote.dto.PublicUserDto;

public final class ViewModelActions implements Function0 {
    public final int caseIndex;
    public final UserProfileViewModel viewModel;

    public ViewModelActions(UserProfileViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex){
            // Indexes 0 and 1 do the same thing.
            case 0:
            case 1:
                viewModel.clearError();
                break;

            case 2:{
                UserProfileViewModel viewModel = this.viewModel;
                c8.a0_2.t(androidx.lifecycle.q0_2.i(viewModel), null, null, new UserProfileLoader(viewModel, null, 1), 3);
                break;
            }

            case 3:{
                UserProfileViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                UserProfileUiState s;
                // Retries until compareAndSet wins, so a concurrent update is kept. Only three
                // arguments change: the tenth (showFollowersSheet, set true), the twelfth
                // (followers, set to f7.v_2.g) and the last (true). The state is settled before
                // the loader with index 2 is passed on.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        (s = (UserProfileUiState) value).copy(s.isLoading(), s.getUser(), s.getHikes(), s.isLoadingHikes(), s.getHasMoreHikes(), s.getError(), s.getActionLoading(), s.getSnackbar(), s.getViewMode(), true, s.getShowFollowingSheet(),
                        f7.v_2.g, s.getFollowing(), true))) {}
                c8.a0_2.t(androidx.lifecycle.q0_2.i(viewModel), null, null, new UserProfileLoader(viewModel, null, 2), 3);
                break;
            }
            case 4: {
                UserProfileViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                UserProfileUiState s;
                // Mirrors case 3 for the other sheet: showFollowingSheet becomes true, following
                // becomes f7.v_2.g and the last argument true, then the loader with index 3
                // follows.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        (s = (UserProfileUiState) value).copy(s.isLoading(), s.getUser(), s.getHikes(), s.isLoadingHikes(), s.getHasMoreHikes(), s.getError(), s.getActionLoading(), s.getSnackbar(), s.getViewMode(), s.getShowFollowersSheet(), true,
                        s.getFollowers(), f7.v_2.g, true))) {}
                c8.a0_2.t(androidx.lifecycle.q0_2.i(viewModel), null, null, new UserProfileLoader(viewModel, null, 3), 3);
                break;
            }

            case 5: {
                UserProfileViewModel viewModel = this.viewModel;
                PublicUserDto user = ((UserProfileUiState) viewModel.uiState.getValue()).getUser();
                // With no user loaded, the action does nothing.
                if (user != null){
                    c8.a0_2.t(androidx.lifecycle.q0_2.i(viewModel), null, null, new UserActionLambda(viewModel, user, null, 1), 3);
                }

                return Unit.INSTANCE;
            }

            default:
                // Reached by any index not listed above, negatives included.
                viewModel.setViewMode(ViewMode.LIST);
                break;
        }

        return Unit.INSTANCE;
    }
}
