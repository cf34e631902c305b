/*
 * Wraps a composable call in a two-argument function that receives the composer. The index picks
 * one of three screens or rows, and four untyped fields carry that call's arguments, which are
 * cast back on each invocation.
 */
package app.ui;

import app.components.InfoRowKt;
import app.navigation.NavigationActions;
import app.navigation.RouteIdNavigator;
import app.activity.HikeDetailViewModel;
import app.event.ui.EventUiHelpers;
import e7.Unit;
import i0.Composer;
import r7.Function0;
import r7.Function1;
import r7.Function2;

public final class ScreenWrapper implements Function2 {
    public final int caseIndex;
    public final int flags;

    public final Object content;
    public final Object callback;
    public final Object handlerOrModifier;
    public final Object viewModelOrScale;

    /**
     * Used for case 0 and the default branch; flags is passed through as the first argument of the
     * screen call.
     */
    public ScreenWrapper(int flags, Function0 content, Function1 callback, e7.c_2 handler, androidx.lifecycle.ViewModel viewModel, int changedMask, int caseIndex){
        this.caseIndex = caseIndex;
        this.flags = flags;
        this.content = content;
        this.callback = callback;
        this.handlerOrModifier = handler;
        this.viewModelOrScale = viewModel;
    }

    /**
     * Fixes caseIndex at 1, so this instance always draws InfoRow; flags is ORed with 1 before it
     * reaches i0.s_2.V.
     */
    public ScreenWrapper(String content, String callback, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale, int flags) {
        caseIndex = 1;
        this.content = content;
        this.callback = callback;
        this.handlerOrModifier = modifier;
        this.viewModelOrScale = contentScale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each field is cast to the type the chosen call expects, so an instance built with fields
        // of other types fails here with ClassCastException. Indexes other than 0 and 1 take the
        // default.
        switch (caseIndex){
            case 0:
                HapticFeedbackTypes.MyEventsScreen(flags, (NavigationActions) this.content, (Function1) this.callback, (Function1) this.handlerOrModifier, (UserProfileViewModel) this.viewModelOrScale, (Composer) p1, i0.s_2.V(1));
                return Unit.INSTANCE;

            case 1:
                InfoRowKt.InfoRow((String) this.content, (String) this.callback, (androidx.compose.ui.Modifier) this.handlerOrModifier, (androidx.compose.ui.layout.ContentScale) this.viewModelOrScale, (Composer) p1, i0.s_2.V(flags | 1));
                return Unit.INSTANCE;

            default:
                EventUiHelpers.EventDetailScreen(flags, (NavigationActions) this.content, (RouteIdNavigator) this.callback, (Function2) this.handlerOrModifier, (HikeDetailViewModel) this.viewModelOrScale, (Composer) p1, i0.s_2.V(1));
                return Unit.INSTANCE;
        }

    }
}
