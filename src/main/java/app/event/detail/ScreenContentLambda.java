/*
 * Adapts a two-argument composable callback to one of three screen functions. It forwards the
 * mode, the navigation actions and the view model chosen at construction, along with the composer
 * received at call time. Every branch returns Unit.
 */
package app.event.detail;

import androidx.lifecycle.ViewModel;

import app.chat.ConversationDetailViewModel;
import app.hike.map.HikeMapViewModel;
import app.maps.LocationUiKt;
import app.navigation.NavigationActions;
import app.ui2.EventUiKt;
import ui.messages.MessageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for one of three screens. caseIndex 0 shows the event screen, 1 the location
 * screen, and any other value the conversation screen. block and the view model are cast to the types that
 * screen expects, so a mismatched pair fails with ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Passed unchanged as the first argument of whichever screen function runs.
     */
    public final int mode;
    public final Function0 block;
    public final ViewModel screenViewModel;
    public final int caseIndex;

    public ScreenContentLambda(int mode, Function0 block, ViewModel screenViewModel, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mode = mode;
        this.block = block;
        this.screenViewModel = screenViewModel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (caseIndex) {
            case 0:
                // block is cast first, then the view model, then the composer, so a bad argument
                // fails at the first of these casts that does not match.
                NavigationActions navigationActions = (NavigationActions) block;
                EventViewModel viewModel = (EventViewModel) screenViewModel;
                i0.m_2 composer = (i0.m_2) composerValue;
                ((Integer) changedValue).getClass();
                // changedValue is only cast to Integer and null-checked by the getClass call
                // above, so a null or non-Integer argument throws. Its value is never read: the
                // flags passed on are always i0.s_2.V(1).
                int changed = i0.s_2.V(1);
                EventUiKt.EventScreen(mode, navigationActions, viewModel, composer, changed);
                break;
            case 1:
                navigationActions = (NavigationActions) block;
                HikeMapViewModel mapViewModel = (HikeMapViewModel) screenViewModel;
                composer = (i0.m_2) composerValue;
                ((Integer) changedValue).getClass();
                changed = i0.s_2.V(1);
                LocationUiKt.LocationScreen(mode, navigationActions, mapViewModel, composer, changed);
                break;
            default:
                navigationActions = (NavigationActions) block;
                ConversationDetailViewModel conversationViewModel = (ConversationDetailViewModel) screenViewModel;
                composer = (i0.m_2) composerValue;
                ((Integer) changedValue).getClass();
                changed = i0.s_2.V(1);
                MessageUiKt.ConversationScreen(mode, navigationActions, conversationViewModel, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
