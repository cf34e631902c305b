/*
 * Forwards the navigation actions, three callbacks and the settings view model, together with the
 * composer, to ScreenLaunchLib.launch, and then returns e7.o_2.a.
 */
package app.account;

import app.navigation.NavigationActions;

public final class ScreenLaunchContent implements r7.e_2 {
    public final NavigationActions state;
    public final r7.a_2 onConfirm;
    public final r7.a_2 onCancel;
    public final r7.a_2 onReset;
    public final SettingsViewModel settings;

    public ScreenLaunchContent(final NavigationActions state, final r7.a_2 onConfirm, final r7.a_2 onCancel, final r7.a_2 onReset, final SettingsViewModel settings, final int flags) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object rawComposer, final Object changed) {
        final i0.m_2 composer = (i0.m_2) rawComposer;
        ((Integer) changed).getClass();
        // The changed argument is only checked to be an Integer; a null or non-Integer value
        // throws. The flags passed on come from i0.s_2.V(1) on every call, not from changed.
        final int changedFlags = i0.s_2.V(0 | 1);
        app.util.ScreenLaunchLib.launch(state, onConfirm, onCancel, onReset, settings, composer, changedFlags);
        return e7.o_2.a;
    }
}
