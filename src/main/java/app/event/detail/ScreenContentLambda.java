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
 * screen, and any other value the conversation screen. block and state are cast to the types that
 * screen expects, so a mismatched pair fails with ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {

    public final int mode;
    public final Function0 block;
    public final ViewModel state;
    public final int caseIndex;

    /**
     * The fourth argument is not stored.
     */
    public ScreenContentLambda(int mode, Function0 block, ViewModel state, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mode = mode;
        this.block = block;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (caseIndex) {
            case 0:
                NavigationActions navigationActions = (NavigationActions) block;
                EventViewModel viewModel = (EventViewModel) state;
                i0.m_2 composer = (i0.m_2) composerValue;
                ((Integer) changedValue).getClass();
                // The screen always receives i0.s_2.V(1), not the incoming changed value.
                int changed = i0.s_2.V(1);
                EventUiKt.EventScreen(mode, navigationActions, viewModel, composer, changed);
                break;
            case 1:
                navigationActions = (NavigationActions) block;
                HikeMapViewModel viewModel1 = (HikeMapViewModel) state;
                composer = (i0.m_2) composerValue;
                ((Integer) changedValue).getClass();
                changed = i0.s_2.V(1);
                LocationUiKt.LocationScreen(mode, navigationActions, viewModel1, composer, changed);
                break;
            default:
                navigationActions = (NavigationActions) block;
                ConversationDetailViewModel viewModel2 = (ConversationDetailViewModel) state;
                composer = (i0.m_2) composerValue;
                ((Integer) changedValue).getClass();
                changed = i0.s_2.V(1);
                MessageUiKt.ConversationScreen(mode, navigationActions, viewModel2, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
