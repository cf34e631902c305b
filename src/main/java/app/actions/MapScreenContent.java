/*
 * Forwards a composition to HikeComposables.HikeListScreen with the thirteen stored fields, the
 * composer it receives and a fixed flags value. The constructor assigns each field, and invoke
 * reads them in the same order, passing them positionally.
 */
package app.actions;

import app.profile.sync.ChangePasswordModel;

/**
 * Captures every argument of HikeComposables.HikeListScreen so the call can run later with whichever
 * composer invoke receives. The fields are passed on in declaration order.
 */
public final class MapScreenContent implements r7.Function2 {
    public final Object imageLoader;
    public final kotlin.jvm.functions.Function1 onHikeClick;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onOpenActivity;
    public final kotlin.jvm.functions.Function0 stateA;
    public final kotlin.jvm.functions.Function0 stateB;
    public final kotlin.jvm.functions.Function0 stateC;
    public final kotlin.jvm.functions.Function0 stateD;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * The only String field; it goes to HikeListScreen as its tenth argument.
     */
    public final String pendingHikeId;
    public final kotlin.jvm.functions.Function0 stateE;
    public final HikeListViewModel viewModel;
    public final ChangePasswordModel profileViewModel;

    public MapScreenContent(Object imageLoader, r7.Function1 onHikeClick, r7.Function1 onAction, r7.Function1 onOpenActivity, r7.Function0 stateA, r7.Function0 stateB, r7.Function0 stateC, r7.Function0 stateD, r7.Function1 onSelect, String pendingHikeId, r7.Function0 stateE, HikeListViewModel viewModel, ChangePasswordModel profileViewModel, int changed) {
        this.imageLoader = imageLoader;
        this.onHikeClick = onHikeClick;
        this.onAction = onAction;
        this.onOpenActivity = onOpenActivity;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.onSelect = onSelect;
        this.pendingHikeId = pendingHikeId;
        this.stateE = stateE;
        this.viewModel = viewModel;
        this.profileViewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object iChanged) {
        i0.Composer composer = (i0.Composer) composerObj;
        ((Integer) iChanged).getClass();
        // The caller's flags are replaced by the result of i0.s_2.V(7), so the same value reaches
        // HikeListScreen on every invocation whatever iChanged holds.
        int updatedChanged = i0.s_2.V(7);
        // The arguments are positional, so this order must match HikeListScreen's parameter list.
        // Swapping two fields of the same type here would compile but feed the wrong values.
        HikeComposables.HikeListScreen(
            this.imageLoader,
            this.onHikeClick,
            this.onAction,
            this.onOpenActivity,
            this.stateA,
            this.stateB,
            this.stateC,
            this.stateD,
            this.onSelect,
            this.pendingHikeId,
            this.stateE,
            this.viewModel,
            this.profileViewModel,
            composer,
            updatedChanged);
        return e7.Unit.INSTANCE;
    }
}
