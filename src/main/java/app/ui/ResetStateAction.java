/*
 * Depending on caseIndex, either resets two feed UI state fields and then sets searchQuery to "",
 * or calls loadHikes(true).
 */
package app.ui;

import e7.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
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
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                FeedUiState s;
                // Retries until compareAndSet wins, so an update another thread makes between the
                // read and the write is not overwritten. Only the sixth argument (now "") and the
                // seventh (f7.v_2.g) differ from the current state.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        (s = (FeedUiState) value).copy(s.isLoading(), s.getHikes(), s.getHasMore(), s.isLoadingMore(), s.getError(), "", f7.v_2.g, s.isSearching()))) {}
                MutableStateFlow searchQuery = viewModel.searchQuery;
                searchQuery.setValue("");
                break;
            }
            default:
                viewModel.loadHikes(true);
                break;
        }

        return Unit.INSTANCE;
    }
}
