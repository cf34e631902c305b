/*
 * Wraps one EventsViewModel action as a no-argument callback; the mode and view model are fixed at
 * construction, so every call repeats the same action and returns Unit.
 */
package app.event.detail;

import kotlinx.coroutines.flow.MutableStateFlow;
import r7.Function0;
import e7.Unit;

/**
 * mode 0 clears the error, mode 1 opens the new-event dialog, and any other value reloads the events.
 */
public final class FlowUpdateAction implements Function0 {
    public final int mode;
    public final EventsViewModel viewModel;

    public FlowUpdateAction(EventsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                viewModel.clearError();
                break;
            case 1:
                MutableStateFlow<EventsUiState> mutableStateFlow = viewModel.state;
                EventsUiState value;
                // Retries until compareAndSet succeeds, so a change made by another writer between
                // the read and the set is not lost; the copy keeps every other field and puts true
                // and null in the fifth and sixth positions.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, value.copy(value.isLoading(), value.getEvents(), value.getFollowingEvents(), value.getError(), true, null, value.getSnackbar())));
                break;
            default:
                viewModel.loadEvents();
                break;
        }
        return Unit.INSTANCE;
    }
}
