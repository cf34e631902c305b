package app.ui;

import e7.Unit;
import r7.Function0;

public final class ResetStateAction implements Function0 {
    public final int caseIndex;
    public final FeedViewModel viewModel;

    public ResetStateAction(FeedViewModel viewModel, int caseIndex){
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(){
        switch (caseIndex){
            case 0:{
                FeedViewModel viewModel = this.viewModel;
                f8.z0_2 uiState = viewModel.uiState;
                Object value;
                // Retries until i accepts the read value. Each try copies the newest state with an
                // empty query, so updates made meanwhile are kept.
                while (!uiState.i(value = uiState.getValue(),
                        FeedUiState.copy$default((FeedUiState) value, false, null, false, false, null, "", f7.v_2.g, false, 159))) {}
                f8.z0_2 searchQuery = viewModel.searchQuery;
                // The separate searchQuery is cleared after uiState, so both end up holding "".
                searchQuery.k(null, "");
                break;
            }
            // Any caseIndex other than 0 calls loadHikes(true).
            default:
                viewModel.loadHikes(true);
                break;
        }

        return Unit.INSTANCE;
    }
}
