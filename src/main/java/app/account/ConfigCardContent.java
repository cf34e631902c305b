package app.account;

import app.navigation.NavigationActions;

/**
 * Variant 0 draws a button from ScreenLambdas.backIcon. Any other variant draws a bar whose
 * content is a nested variant-0 instance with the same onBack.
 */
public final class ConfigCardContent implements r7.e_2 {
    public final NavigationActions onBack;
    public final int variant;

    public ConfigCardContent(final NavigationActions onBack, final int variant) {
        this.variant = variant;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(final Object rawComposer, final Object changed) {
        switch (this.variant) {
            case 0:
                final i0.m_2 buttonComposer = (i0.m_2) rawComposer;
                i0.q buttonComposerImpl;
                if (((((Number) changed).intValue() & 0xb) != 2) || !(buttonComposerImpl = (i0.q) buttonComposer).E()) {
                    // This reads ScreenLambdas, so that class is initialized here if it is not
                    // already.
                    final q0.a_2 backIcon = ScreenLambdas.backIcon;
                    f0.j2_2.j(onBack, null, false, null, null, backIcon, buttonComposer, 196608, 30);
                } else {
                    buttonComposerImpl.R();
                }
                return e7.o_2.a;

            default:
                final i0.m_2 barComposer = (i0.m_2) rawComposer;
                i0.q barComposerImpl;
                if (((((Number) changed).intValue() & 0xb) != 2) || !(barComposerImpl = (i0.q) barComposer).E()) {
                    // Each redraw builds a fresh variant-0 child that carries this instance's
                    // onBack.
                    f0.p0_2.b(ScreenLambdas.settingsTitle, null, q0.f_2.b(barComposer, -1853223938, new ConfigCardContent(onBack, 0)), null, null, null, barComposer, 390, 122);
                } else {
                    barComposerImpl.R();
                }
                return e7.o_2.a;

        }
    }
}
