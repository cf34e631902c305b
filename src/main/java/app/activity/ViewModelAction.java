/*
 * Runs one of several HikeDetailViewModel actions on invoke, chosen by kind. Kinds 0 and 1 set
 * state flows directly. Kinds 2 to 5 start work by passing a new continuation object to a0_2.t
 * along with q0_2.i(viewModel) and 3. Any other kind resets the import state the same way as kind
 * 1.
 */
package app.activity;

import androidx.lifecycle.q0_2;
import app.dispatch.a0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final HikeDetailViewModel viewModel;
    public final int kind;


    public ViewModelAction(HikeDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.mapReady.setValue(Boolean.FALSE);
                break;
            case 1: {
                MutableStateFlow mutableStateFlow = this.viewModel.gpxImportState;
                mutableStateFlow.setValue(InitialState.INSTANCE);
                break;
            }
            case 5: {
                HikeDetailViewModel hikeDetailViewModel = this.viewModel;
                // Kind 5 is listed before kinds 2 to 4, but case order in a switch has no effect;
                // it builds TrackingJobContinuation with 1 as its last argument.
                a0_2.t(q0_2.i(hikeDetailViewModel), null, null, new TrackingJobContinuation(hikeDetailViewModel, null, 1), 3);
                break;
            }
            case 2: {
                HikeDetailViewModel hikeDetailViewModel = this.viewModel;
                // Kinds 2, 3 and 4 pass 1, 3 and 2 respectively as ShareToggleAction's last
                // argument, so the kind number and that argument do not line up.
                a0_2.t(q0_2.i(hikeDetailViewModel), null, null, new ShareToggleAction(hikeDetailViewModel, null, 1), 3);
                break;
            }
            case 3: {
                HikeDetailViewModel hikeDetailViewModel = this.viewModel;
                a0_2.t(q0_2.i(hikeDetailViewModel), null, null, new ShareToggleAction(hikeDetailViewModel, null, 3), 3);
                break;
            }
            case 4: {
                HikeDetailViewModel hikeDetailViewModel = this.viewModel;
                a0_2.t(q0_2.i(hikeDetailViewModel), null, null, new ShareToggleAction(hikeDetailViewModel, null, 2), 3);
                break;
            }
            // Kind 1 and every kind not listed reset gpxImportState to InitialState.
            default: {
                MutableStateFlow mutableStateFlow2 = this.viewModel.gpxImportState;
                mutableStateFlow2.setValue(InitialState.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
