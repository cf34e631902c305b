package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect that hands a pending Integer from pendingId to onChange and then clears a request in
 * the view model. Kind 0 clears hikeToOpen; any other kind clears activityToOpen.
 */
public final class TrackingEffect extends app.coroutine2.VariableArityLambda implements r7.Function2 {
    public final int kind;
    public final MutableState pendingId;
    public final r7.Function1 onChange;
    public final HikeListViewModel viewModel;

    public TrackingEffect(MutableState pendingId, r7.Function1 onChange, HikeListViewModel hikeListVm, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.pendingId = pendingId;
        this.onChange = onChange;
        this.viewModel = hikeListVm;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. The copy keeps the same pendingId, callback, view model and
        // kind.
        switch (this.kind) {
            case 0:
                HikeListViewModel hikeListVm = this.viewModel;
                return new TrackingEffect(this.pendingId, this.onChange, hikeListVm, continuation, 0);
            default:
                HikeListViewModel hikeListVm2 = this.viewModel;
                return new TrackingEffect(this.pendingId, this.onChange, hikeListVm2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Each call runs on a fresh copy and finishes before returning. The result of
        // invokeSuspend is dropped, and Unit is always returned.
        switch (kind) {
            case 0:
                TrackingEffect trackingEffect = (TrackingEffect) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                trackingEffect.invokeSuspend(unit);
                return unit;
            default:
                TrackingEffect trackingEffect2 = (TrackingEffect) create(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                trackingEffect2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HikeListViewModel hikeListViewModel = this.viewModel;
        r7.Function1 function1 = this.onChange;
        State stateFlowReader = this.pendingId;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                e4.v_2.T(result);
                // pendingId must hold an Integer or null. On null, neither the callback nor the request
                // is touched.
                Number value = (Integer) stateFlowReader.getValue();
                // Pass the current value to the callback, then reset the request.
                if (value != null) {
                    int intValue = value.intValue();
                    function1.invoke(new Integer(intValue));
                    // This runs only after onChange returns, so an exception from the callback
                    // leaves the request set.
                    hikeListViewModel.hikeToOpen.setValue(null);
                }
                break;
            default:
                e4.v_2.T(result);
                Number value2 = (Integer) stateFlowReader.getValue();
                if (value2 != null) {
                    int intValue2 = value2.intValue();
                    function1.invoke(new Integer(intValue2));
                    hikeListViewModel.activityToOpen.setValue(null);
                }
                break;
        }
        return unit;
    }
}
