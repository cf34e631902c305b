/*
 * Fills a p0_2.b block in one of two ways. In the search branch it passes a ScreenLambda2 of kind
 * 5 and a ScreenContentLambda4 of kind 9, then runs a stored SingleCaptureTask through i0.s_2.f.
 * In the other branch it passes the static ScreenStrings.titleContent and an EventScreenLambda
 * built from onProfile, the four extra states and searchActive. Each branch brackets its work
 * between X and the matching s(false) calls on the same ComposerImpl.
 */
package app.actions;

import app.ui.SingleCaptureTask;
import app.ui.ScreenContentLambda4;
import app.ui.ScreenLambda2;

import app.event.detail.EventScreenLambda;

import f0.p0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Chooses on every pass between two layouts by the value of searchActive.
 */
public final class MapScaffoldLambda implements r7.Function2 {
    /**
     * Read on each pass to choose the branch, and also passed to the ScreenContentLambda4 and
     * EventScreenLambda children.
     */
    public final MutableState searchActive;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final State searchQuery;
    public final HikeListViewModel viewModel;
    public final r7.Function0 onProfile;
    /**
     * stateA to stateD are used only in the non-search branch.
     */
    public final MutableState stateA;
    public final State stateB;
    public final MutableState stateC;
    public final State stateD;

    public MapScaffoldLambda(MutableState searchActive, androidx.compose.ui.focus.FocusRequester focusRequester, MutableState searchQuery, HikeListViewModel viewModel, r7.Function0 onProfile, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD) {
        this.searchActive = searchActive;
        this.focusRequester = focusRequester;
        this.searchQuery = searchQuery;
        this.viewModel = viewModel;
        this.onProfile = onProfile;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke(Object composerObj, Object iChanged) {
        i0.Composer composer = (i0.Composer) composerObj;
        int changed = ((Number) iChanged).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Because of short-circuit evaluation, E() is called only when the masked flags equal 2.
        // Only when both conditions hold is R() called and the body skipped.
        if ((changed & 11) != 2 || !((i0.ComposerImpl) composer).E()) {
            if (((Boolean) this.searchActive.getValue()).booleanValue()) {
                i0.ComposerImpl composer4 = (i0.ComposerImpl) composer;
                // Two groups are opened in this branch, this one and the one just before the cache
                // lookup, and each is closed by one of the two s(false) calls below.
                composer4.X(-1903347563);
                androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
                State searchQuery = this.searchQuery;
                HikeListViewModel hikeListViewModel = this.viewModel;
                p0_2.b(q0.f_2.b(composer4, -430231505, new ScreenLambda2(focusRequester, searchQuery, hikeListViewModel, 5)), null, q0.f_2.b(composer4, -913626131, new ScreenContentLambda4(hikeListViewModel, this.searchActive, 9)), null, null, null, composer4, 390, 122);
                composer4.X(1601218054);
                // Reuse the remembered effect block, creating it on first composition.
                Object cached = composer4.M();
                // A new task is built and stored through j0 only when M() returns i0.l_2.a. Any
                // other value is used as the stored task.
                if (cached == i0.l_2.a) {
                    // The task keeps the requester it was created with. A later one never reaches
                    // the cached instance.
                    SingleCaptureTask effect = new SingleCaptureTask(focusRequester, null, 3);
                    composer4.j0(effect);
                    cached = effect;
                }
                composer4.s(false);
                // The key passed is the constant Unit, so it is the same on every pass. The task
                // passed is always the one stored earlier, never a fresh instance.
                i0.s_2.f(composer4, unit, (kotlin.jvm.functions.Function2) cached);
                composer4.s(false);
            } else {
                i0.ComposerImpl composer5 = (i0.ComposerImpl) composer;
                composer5.X(-1901750133);
                // titleContent is a static field, so this branch reuses the same content object on
                // every pass instead of building a new lambda.
                q0.a_2 content = ScreenStrings.titleContent;
                MutableState searchActive = this.searchActive;
                State stateD = this.stateD;
                r7.Function0 onProfile = this.onProfile;
                MutableState stateA = this.stateA;
                State stateB = this.stateB;
                MutableState stateC = this.stateC;
                p0_2.b(content, null, null, q0.f_2.b(composer5, 234120621, new EventScreenLambda(onProfile, stateA, stateB, stateC, searchActive, stateD)), null, null, composer5, 3078, 118);
                composer5.s(false);
            }
            return unit;
        }
        ((i0.ComposerImpl) composer).R();
        return unit;
    }
}
