/*
 * Implements r7.e_2 for three screen pieces, chosen by the constructor overload, which fixes kind
 * and decides what goes into the three Object fields. Kinds 0 and 1 each pass f0.p0_2.b three
 * slots made by q0.f_2.b: a ScreenContentLambda3 over state, a ScreenContentLambda over the
 * NavigationActions, and a third lambda over the remaining fields. Kind 2 keeps a
 * DelegatedStateAction between calls through the composer and passes it, with
 * ScreenLambdaCache.APPLY_BUTTON, to j2_2.s. Every call returns e7.o_2.a.
 */
package app.ui;

import app.activity.ScreenContent;

import app.actions.DelegatedStateAction;
import app.actions.FilterDialogCallback;
import app.actions.ScreenLambdaCache;

import app.event.detail.EventViewModel;

import f0.j2_2;

import app.navigation.NavigationActions;

/**
 * Draws a top bar or a button's content, chosen by kind.
 */
public final class ScaffoldContentLambda
implements r7.e_2 {

    /**
     * The three Object fields hold different types per kind. Kind 0 keeps NavigationActions in
     * paramHolder and states in the other two. Kind 1 keeps NavigationActions in navigationOrState,
     * the launcher in launcherOrState and EventViewModel in paramHolder. Kind 2 keeps FilterDialogCallback
     * in paramHolder. invoke casts according to kind.
     */
    public final Object launcherOrState;
    public final Object navigationOrState;
    public final Object paramHolder;
    /**
     * Used by every kind: in kinds 0 and 1 it goes to the first slot's ScreenContentLambda3, and
     * in kind 2 it goes to DelegatedStateAction.
     */
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    /**
     * This is the kind 1 overload; Java picks it over the kind 0 one by the types of the third and
     * fourth parameters, so a launcher plus an EventViewModel can only produce kind 1.
     */
    public ScaffoldContentLambda(androidx.compose.runtime.MutableState mutableState, NavigationActions navigationActions, androidx.activity.compose.ManagedActivityResultLauncher m_22, EventViewModel eventViewModel) {
        this.kind = 1;
        this.state = mutableState;
        this.navigationOrState = navigationActions;
        this.launcherOrState = m_22;
        this.paramHolder = eventViewModel;
    }

    public ScaffoldContentLambda(androidx.compose.runtime.MutableState mutableState, NavigationActions navigationActions, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 0;
        this.state = mutableState;
        this.paramHolder = navigationActions;
        this.navigationOrState = mutableState2;
        this.launcherOrState = mutableState3;
    }

    /**
     * Kind 2: the three MutableState arguments go into state, navigationOrState and
     * launcherOrState in that order, and invoke hands all three to DelegatedStateAction.
     */
    public ScaffoldContentLambda(FilterDialogCallback filterDialogCallback, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 2;
        this.paramHolder = filterDialogCallback;
        this.state = mutableState;
        this.navigationOrState = mutableState2;
        this.launcherOrState = mutableState3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                i0.m_2 composer = (i0.m_2) object;
                i0.q composerImpl;
                // If the int masked with 0xB gives 2 (for example 2 or 6, but not 3) and E() is
                // true, only R() is called and f0.p0_2.b is not reached.
                if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (i0.q) composer).E()) {
                    composerImpl.R();
                } else {
                    androidx.compose.runtime.MutableState state;
                    // The same state is passed to both the first and the third lambda, so both
                    // read one androidx.compose.runtime.MutableState.
                    f0.p0_2.b(q0.f_2.b(composer, -1819014014, new ScreenContentLambda3(state = this.state, 2)), null,
                            q0.f_2.b(composer, 194831364, new ScreenContentLambda((NavigationActions) this.paramHolder, 0)),
                            q0.f_2.b(composer, -1283620499, new MenuBarContent(state, (androidx.compose.runtime.MutableState) this.navigationOrState, (androidx.compose.runtime.MutableState) this.launcherOrState, 1)), null,
                            null, composer, 3462, 114);
                }
                return e7.o_2.a;
            }
            case 1: {
                i0.m_2 composer = (i0.m_2) object;
                i0.q composerImpl;
                if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (i0.q) composer).E()) {
                    composerImpl.R();
                } else {
                    androidx.compose.runtime.MutableState state;
                    // This has the same shape as kind 0, but the NavigationActions now sit in
                    // navigationOrState, and the third slot is a ScreenContent over state, the
                    // launcher and the EventViewModel; reading these fields with kind 0's casts
                    // would throw ClassCastException.
                    f0.p0_2.b(q0.f_2.b(composer, 767065505, new ScreenContentLambda3(state = this.state, 15)), null,
                            q0.f_2.b(composer, 786606627, new ScreenContentLambda((NavigationActions) this.navigationOrState, 6)),
                            q0.f_2.b(composer, 1099912716, new ScreenContent(state, (androidx.activity.compose.ManagedActivityResultLauncher) this.launcherOrState, (EventViewModel) this.paramHolder, 1)), null,
                            null, composer, 3462, 114);
                }
                return e7.o_2.a;
            }
            default: {
                i0.m_2 composer = (i0.m_2) object;
                int n = ((Number) object2).intValue();
                FilterDialogCallback filterDialogCallback = (FilterDialogCallback) this.paramHolder;
                i0.q composerImpl;
                if ((n & 0xB) == 2 && (composerImpl = (i0.q) composer).E()) {
                    composerImpl.R();
                } else {
                    i0.q composer2 = (i0.q) composer;
                    // The X call with this key and the later s(false) call bracket the g, M and j0
                    // steps; keep them in that order around the lookup.
                    composer2.X(-715633072);
                    boolean changed = composer2.g(filterDialogCallback);
                    androidx.compose.runtime.MutableState monthState = (androidx.compose.runtime.MutableState) this.navigationOrState;
                    androidx.compose.runtime.MutableState enabledState = (androidx.compose.runtime.MutableState) this.launcherOrState;
                    Object remembered = composer2.M();
                    // Recreate the click action only when the callback changed
                    if (changed || remembered == i0.l_2.a) {
                        DelegatedStateAction action = new DelegatedStateAction(filterDialogCallback, this.state, monthState, enabledState, 0);
                        composer2.j0(action);
                        remembered = action;
                    }
                    // Whatever M() returned, when no rebuild happened, is used as the click
                    // action, so that stored value must only ever be an r7.a_2.
                    r7.a_2 onClick = (r7.a_2) remembered;
                    composer2.s(false);
                    // The chip content is the shared ScreenLambdaCache.APPLY_BUTTON, not a new
                    // lambda on each call.
                    j2_2.s(onClick, null, false, null, null, null, null, ScreenLambdaCache.APPLY_BUTTON, composer2, 805306368, 510);
                }
                return e7.o_2.a;
            }
        }
    }
}
