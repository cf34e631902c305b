/*
 * Runs one of six short coroutine bodies, picked by caseIndex, over three untyped fields whose
 * meaning changes with the case. Bodies 0 and 1 call loadHikes(false) or loadFeed(false) when a
 * state flag is true and loading is idle. Body 2 stores two tokens, 3 completes pending dialog
 * transitions, 4 records a timestamp, and 5 hands a gesture-detection lambda to c8.a0_2.t. invoke
 * copies the runner through create, passing its scope in, and runs the copy at once.
 */
package app.ui;

import app.data.AuthTokenStore;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class UiEffectRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object extra;
    public final Object payload;
    /**
     * Not final because create sets it for case 5, whose constructor leaves it null.
     */
    public Object target;

    /**
     * Case 4 only: the list goes to extra, the flag to payload and the timestamp state to target.
     */
    public UiEffectRunner(MutableState listState, State flagState, MutableState timestampState, Continuation continuation) {
        super(2, continuation);
        caseIndex = 4;
        extra = listState;
        payload = flagState;
        target = timestampState;
    }

    /**
     * Case 3 only: the navigator goes to target and the entry collection to payload.
     */
    public UiEffectRunner(MutableState selectedState, androidx.navigation.compose.DialogNavigator navigator, java.util.Collection entries, Continuation continuation) {
        super(2, continuation);
        caseIndex = 3;
        extra = selectedState;
        target = navigator;
        payload = entries;
    }

    /**
     * Serves cases 0 to 2, which create calls with target, payload and extra in that order.
     */
    public UiEffectRunner(Object target, Object payload, Object extra, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Case 5 only; create supplies the scope target afterwards.
     */
    public UiEffectRunner(androidx.compose.ui.input.pointer.PointerInputScope inputScope, androidx.compose.foundation.text.TextDragObserver gestureState, Continuation continuation) {
        super(2, continuation);
        caseIndex = 5;
        payload = inputScope;
        extra = gestureState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch rebuilds through the constructor its case used, so field roles stay in
        // place. Any index other than 0 to 4 is treated as case 5.
        switch (caseIndex){
            case 0:
                return new UiEffectRunner((FeedViewModel) this.target, (State) payload, (MutableState) extra, continuation, 0);

            case 1:
                return new UiEffectRunner((UserProfileViewModel) this.target, (State) payload, (MutableState) extra, continuation, 1);

            case 2:
                return new UiEffectRunner((AuthTokenStore) this.target, (String) payload, (String) extra, continuation, 2);

            case 3:
                return new UiEffectRunner((MutableState) extra, (androidx.navigation.compose.DialogNavigator) this.target, (java.util.Collection) payload, continuation);

            case 4:
                return new UiEffectRunner((MutableState) extra, (State) payload, (MutableState) this.target, continuation);

            default: {
                UiEffectRunner runner = new UiEffectRunner((androidx.compose.ui.input.pointer.PointerInputScope) payload, (androidx.compose.foundation.text.TextDragObserver) extra, continuation);
                // value is the CoroutineScope that invoke passes in; the default body reads it
                // back as the scope for c8.a0_2.t.
                runner.target = value;
                return runner;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Cases 0 to 4 return Unit whatever the body produced; the default returns what its body
        // returns.
        switch (caseIndex){
            case 0:{
                UiEffectRunner runner = (UiEffectRunner) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }

            case 1:{
                UiEffectRunner runner = (UiEffectRunner) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }

            case 2:{
                UiEffectRunner runner = (UiEffectRunner) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }

            case 3:{
                UiEffectRunner runner = (UiEffectRunner) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }

            case 4:{
                UiEffectRunner runner = (UiEffectRunner) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                runner.invokeSuspend(unit);
                return unit;
            }

            default:
                return ((UiEffectRunner) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (caseIndex){
            case 0:{
                State feedState = (MutableState) extra;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Example: with the flag true, both loading fields false and a query of "",
                // loadHikes(false) runs. A query of "a", or either loading field true, skips the
                // call. A null Boolean in the flag state throws NullPointerException on unboxing.
                if ((Boolean) ((State) payload).getValue() && !((FeedUiState) feedState.getValue()).isLoadingMore() && !((FeedUiState) feedState.getValue()).isLoading()
                        && ((FeedUiState) feedState.getValue()).getSearchQuery().length() == 0) {
                    ((FeedViewModel) this.target).loadHikes(false);
                }
                return unit;
            }

            case 1:{
                State profileState = (MutableState) extra;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                State reachedEnd = (State) payload;
                XYTileSource tileSource = HapticFeedbackTypes.tileSource;
                // Same pattern for the profile: the flag must be true, loading false and the view
                // mode LIST, so any other mode never triggers loadFeed.
                if ((Boolean) reachedEnd.getValue() && !((UserProfileUiState) profileState.getValue()).isLoading()
                        && ((UserProfileUiState) profileState.getValue()).getViewMode() == ViewMode.LIST) {
                    ((UserProfileViewModel) this.target).loadFeed(false);
                }
                return unit;
            }

            case 2:{
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // After the failure check, payload is written under jwt_token and extra under
                // refresh_token. SingleCaptureTask case 1 removes the same two keys, and apply
                // writes to disk asynchronously.
                ResultKt.throwOnFailure(result);
                ((AuthTokenStore) this.target).getPrefs$app_debug().edit().putString("jwt_token", (String) payload)
                        .putString("refresh_token", (String) extra).apply();
                return unit;
            }

            case 3:{
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The state value must be a Set; an empty set leaves the loop with no effect.
                Iterable selected = (Iterable) (Set) ((MutableState) extra).getValue();
                androidx.navigation.compose.DialogNavigator navigator = (androidx.navigation.compose.DialogNavigator) this.target;
                java.util.Collection entries = (java.util.Collection) payload;
                // Completes transitions of selected entries that are neither in the back stack nor still shown
                for (androidx.navigation.NavBackStackEntry entry : (Iterable<androidx.navigation.NavBackStackEntry>) selected) {
                    // The back stack is read again for each entry, so the check uses its current
                    // value. Both contains calls compare by equals.
                    if (!((List) navigator.getBackStack$navigation_compose_release().getValue()).contains(entry) && !entries.contains(entry)) {
                        navigator.onTransitionComplete$navigation_compose_release(entry);
                    }
                }
                return unit;
            }

            case 4:{
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The timestamp is set only when the list holds at least two items and the flag
                // state reads false. A one-item or empty list never sets it.
                if ((((List) ((MutableState) extra).getValue()).size() >= 2) && !(Boolean) ((State) payload).getValue()) {
                    ((MutableState) this.target).setValue(System.currentTimeMillis());
                }

                return unit;
            }

            default:{
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Needs an instance made by create, since only create sets target for this case.
                CoroutineScope scope = (CoroutineScope) this.target;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                androidx.compose.ui.input.pointer.PointerInputScope inputScope = (androidx.compose.ui.input.pointer.PointerInputScope) payload;
                // The lambda ignores its first argument and passes its second, as the
                // continuation, to detectDownAndDragGesturesWithObserver. The 1 is the last
                // argument to c8.a0_2.t, whose result is returned unchanged.
                androidx.compose.foundation.text.TextDragObserver gestureState = (androidx.compose.foundation.text.TextDragObserver) extra;
                // The library's own function launches the pre-drag and the drag detectors, both
                // UNDISPATCHED, as this body did.
                return c8.a0_2.t(scope, null, start, (Function2<Object, Object, Object>) (s, c) -> androidx.compose.foundation.text.LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(inputScope, gestureState, (Continuation) c), 1);
            }
        }
    }
}
