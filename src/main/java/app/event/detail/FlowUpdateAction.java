package app.event.detail;

import kotlinx.coroutines.flow.MutableStateFlow;
import r7.Function0;
import e7.Unit;

/**
 * mode 0 clears the error, mode 1 updates state, and any other value reloads the event.
 */
public final class FlowUpdateAction implements Function0 {
    public final int mode;
    public final EventsViewModel viewModel;

    public FlowUpdateAction(EventsViewModel eventDetailViewModel, int i) {
        this.mode = i;
        this.viewModel = eventDetailViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        EventsViewModel eventDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                eventDetailViewModel.clearError();
                break;
            case 1:
                MutableStateFlow<EventsUiState> mutableStateFlow = eventDetailViewModel.state;
                EventsUiState value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, value.copy(value.isLoading(), value.getEvents(), value.getFollowingEvents(), value.getError(), true, null, value.getSnackbar())));
                break;
            default:
                eventDetailViewModel.loadEvent();
                break;
        }
        return Unit.INSTANCE;
    }
}
