package app.actions;

import app.ui.LogoutTask;
import app.ui.ScreenContentLambda4;
import app.ui.ScreenLambda2;

import app.event.detail.EventScreenLambda;

import f0.p0_2;

import i0.b1_2;
import i0.p2_2;

/**
 * Chooses on every pass between two layouts by the value of isLoading.
 */
public final class MapScaffoldLambda implements r7.Function2 {
    public final b1_2 isLoading;
    public final y0.j theme;
    public final p2_2 mapState;
    public final HikeListViewModel viewModel;
    public final r7.Function0 onRetry;
    public final b1_2 stateA;
    public final p2_2 stateB;
    public final b1_2 stateC;
    public final p2_2 stateD;

    public MapScaffoldLambda(b1_2 isLoading, y0.j theme, b1_2 mapState, HikeListViewModel viewModel, r7.Function0 onRetry, b1_2 stateA, b1_2 stateB, b1_2 stateC, b1_2 stateD) {
        this.isLoading = isLoading;
        this.theme = theme;
        this.mapState = mapState;
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke(Object composerObj, Object iChanged) {
        i0.Composer composer = (i0.Composer) composerObj;
        int changed = ((Number) iChanged).intValue();
        e7.Unit unit = e7.Unit.INSTANCE;
        // The body runs unless the masked flags equal 2 and E() returns true. In that case only
        // R() is called.
        if ((changed & 11) != 2 || !((i0.ComposerImpl) composer).E()) {
            if (((Boolean) this.isLoading.getValue()).booleanValue()) {
                i0.ComposerImpl composer4 = (i0.ComposerImpl) composer;
                // This branch makes two X calls and two s(false) calls, while the other branch
                // makes one of each. Keep them matched when adding or removing content.
                composer4.X(-1903347563);
                y0.j theme = this.theme;
                p2_2 states = this.mapState;
                HikeListViewModel hikeListViewModel = this.viewModel;
                p0_2.b(q0.f_2.b(composer4, -430231505, new ScreenLambda2(theme, states, hikeListViewModel, 5)), null, q0.f_2.b(composer4, -913626131, new ScreenContentLambda4(hikeListViewModel, this.isLoading, 9)), null, null, null, composer4, 390, 122);
                composer4.X(1601218054);
                // Reuse the remembered effect block, creating it on first composition.
                Object cached = composer4.M();
                if (cached == i0.l_2.a) {
                    // The task keeps the theme it was created with. A later theme never reaches
                    // the cached instance.
                    LogoutTask effect = new LogoutTask(theme, null, 3);
                    composer4.j0(effect);
                    cached = effect;
                }
                composer4.s(false);
                i0.s_2.f(composer4, unit, (r7.Function2) cached);
                composer4.s(false);
            } else {
                i0.ComposerImpl composer5 = (i0.ComposerImpl) composer;
                composer5.X(-1901750133);
                q0.a_2 content = ScreenStrings.titleContent;
                b1_2 isLoading = this.isLoading;
                // Here mapState is the stateD field, not this.mapState. Only the loading branch
                // passes this.mapState.
                p2_2 mapState = stateD;
                r7.Function0 onRetry = this.onRetry;
                b1_2 stateA = this.stateA;
                p2_2 stateB = this.stateB;
                b1_2 stateC = this.stateC;
                p0_2.b(content, null, null, q0.f_2.b(composer5, 234120621, new EventScreenLambda(onRetry, stateA, stateB, stateC, isLoading, mapState)), null, null, composer5, 3078, 118);
                composer5.s(false);
            }
            return unit;
        }
        ((i0.ComposerImpl) composer).R();
        return unit;
    }
}
