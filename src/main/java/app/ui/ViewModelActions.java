package app.ui;

import e7.Unit;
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
        // Indexes 0 and 1 do the same thing: clear the error.
        switch (caseIndex){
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
                f8.z0_2 uiState = viewModel.uiState;
                Object value;
                // Re-reads the state and retries until i accepts the read value. Each retry builds
                // the copy from the newest value, so other updates made meanwhile are kept.
                while (!uiState.i(value = uiState.getValue(),
                        UserProfileUiState.copy$default((UserProfileUiState) value, false, null, null, false, false, null, false, null, null, true, false,
                        f7.v_2.g, null, true, 5631))) {}
                // The state is updated before the loader is launched, so the loader starts against
                // the new state.
                c8.a0_2.t(androidx.lifecycle.q0_2.i(viewModel), null, null, new UserProfileLoader(viewModel, null, 2), 3);
                break;
            }
            case 4: {
                UserProfileViewModel viewModel = this.viewModel;
                f8.z0_2 uiState = viewModel.uiState;
                Object value;
                while (!uiState.i(value = uiState.getValue(),
                        UserProfileUiState.copy$default((UserProfileUiState) value, false, null, null, false, false, null, false, null, null, false, true,
                        null, f7.v_2.g, true, 3071))) {}
                c8.a0_2.t(androidx.lifecycle.q0_2.i(viewModel), null, null, new UserProfileLoader(viewModel, null, 3), 3);
                break;
            }

            case 5: {
                UserProfileViewModel viewModel = this.viewModel;
                PublicUserDto user = ((UserProfileUiState) viewModel.uiState.getValue()).user;
                // Does nothing when no user is loaded yet.
                if (user != null){
                    c8.a0_2.t(androidx.lifecycle.q0_2.i(viewModel), null, null, new UserActionLambda(viewModel, user, null, 1), 3);
                }

                return Unit.INSTANCE;
            }

            // Any caseIndex of 6 or more switches to list view.
            default:
                viewModel.setViewMode(ViewMode.LIST);
                break;
        }

        return Unit.INSTANCE;
    }
}
