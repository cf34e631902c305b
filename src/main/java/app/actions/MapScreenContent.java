package app.actions;

import app.profile.sync.ChangePasswordModel;

/**
 * Captures every argument of ScreenComposables.content so the call can run later with whichever
 * composer invoke receives. The fields are passed on in declaration order.
 */
public final class MapScreenContent implements r7.Function2 {
    public final Object imageLoader;
    public final kotlin.jvm.functions.Function1 mapState;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 stateA;
    public final kotlin.jvm.functions.Function0 stateB;
    public final kotlin.jvm.functions.Function0 stateC;
    public final kotlin.jvm.functions.Function0 stateD;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String title;
    public final kotlin.jvm.functions.Function0 stateE;
    public final HikeListViewModel settings;
    public final ChangePasswordModel viewModel;

    /**
     * The trailing changed argument is not stored. invoke works out its own flags instead.
     */
    public MapScreenContent(Object imageLoader, r7.Function1 mapState, r7.Function1 onAction, r7.Function1 onDismiss, r7.Function0 stateA, r7.Function0 stateB, r7.Function0 stateC, r7.Function0 stateD, r7.Function1 onSelect, String title, r7.Function0 stateE, HikeListViewModel settings, ChangePasswordModel viewModel, int changed) {
        this.imageLoader = imageLoader;
        this.mapState = mapState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.onSelect = onSelect;
        this.title = title;
        this.stateE = stateE;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object iChanged) {
        i0.Composer composer = (i0.Composer) composerObj;
        ((Integer) iChanged).getClass();
        // The incoming flags are only cast, which throws NullPointerException for null and
        // ClassCastException for a non-Integer. The value passed on comes from V(7) instead.
        int updatedChanged = i0.s_2.V(7);
        HikeComposables.HikeListScreen(
            this.imageLoader,
            this.mapState,
            this.onAction,
            this.onDismiss,
            this.stateA,
            this.stateB,
            this.stateC,
            this.stateD,
            this.onSelect,
            this.title,
            this.stateE,
            this.settings,
            this.viewModel,
            composer,
            updatedChanged);
        return e7.Unit.INSTANCE;
    }
}
