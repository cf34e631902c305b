/*
 * Emits a k3_2.a block only while enabled is false and loading holds false. Its first two slots
 * are MapControlsLambda kinds 0 and 1 built over the same state. Its action is an ActionLambda of
 * kind 9 that gets the view model and that state.
 */
package app.actions;

import app.ui.ActionLambda;

import f0.k3_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class MapEmptyStateLambda implements r7.Function2 {
    public final boolean enabled;
    public final MutableState loading;
    public final State state;
    public final HikeListViewModel viewModel;

    /**
     * isStarting is stored as state and shared by both labels and the action. Kinds 0 and 1
     * cast it, so it must hold a Boolean.
     */
    public MapEmptyStateLambda(boolean enabled, MutableState loading, MutableState isStarting, HikeListViewModel hikeListVm) {
        this.enabled = enabled;
        this.loading = loading;
        this.state = isStarting;
        this.viewModel = hikeListVm;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i0.Composer composer = (i0.Composer) composerObj;
        if ((((Number) changedObj).intValue() & 11) == 2) {
            i0.ComposerImpl composerImpl = (i0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return e7.Unit.INSTANCE;
            }
        }
        // If either enabled or loading is true, nothing is emitted. loading must hold a Boolean;
        // null or any other type makes the cast fail.
        if (!this.enabled && !((Boolean) this.loading.getValue()).booleanValue()) {
            // Both slot lambdas and the action share this.state, so the label, the k3_2.a slot and
            // the action all see the same value.
            k3_2.a(q0.f_2.b(composer, -1855490230, new MapControlsLambda(this.state, 0)), q0.f_2.b(composer, 692459275, new MapControlsLambda(this.state, 1)), new ActionLambda(9, this.viewModel, this.state), null, false, null, 0L, 0L, null, null, composer, 54);
        }
        return e7.Unit.INSTANCE;
    }
}
