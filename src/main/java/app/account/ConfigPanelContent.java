/*
 * Five shared instances, one per variant, each draw one fixed piece of the settings screen when
 * invoked with a composer and a changed-flags value, and ScreenLambdas wraps each of them once.
 * Variants 0, 2, 3 and 4 pass a literal string to f0.h9.b. Variant 1 passes n4.e_2.z() with the
 * label "Retour" to f0.q3_2.b. Every branch returns e7.o_2.a.
 */
package app.account;

public final class ConfigPanelContent implements r7.e_2 {
    public static final ConfigPanelContent PANEL_CONTENT = new ConfigPanelContent(0);
    public static final ConfigPanelContent BACK_ICON_CONTENT = new ConfigPanelContent(1);
    public static final ConfigPanelContent BACKEND_URL_CONTENT = new ConfigPanelContent(2);
    public static final ConfigPanelContent IP_ADDRESS_CONTENT = new ConfigPanelContent(3);
    public static final ConfigPanelContent RECOMPILE_NOTICE_CONTENT = new ConfigPanelContent(4);
    /**
     * Selects the branch in invoke. Only 0 to 3 have their own case, so 4 and any other value,
     * negative ones included, fall through to the recompile notice.
     */
    public final int variant;

    public ConfigPanelContent(final int variant) {
        this.variant = variant;
    }

    // Each variant draws its content unless the composer can skip this group.
    @Override
    public final Object invoke(final Object rawComposer, final Object changed) {
        switch (this.variant) {
            case 0:
                final i0.m_2 panelComposer = (i0.m_2) rawComposer;
                // The cast to i0.q runs only when the masked bits equal 2, because ||
                // short-circuits; otherwise the composer only needs to be an i0.m_2.
                i0.q panelComposerImpl;
                // In every branch the draw call is left out only when the changed bits under mask
                // 0xb equal 2 and the composer's E() returns true; then R() runs instead. For
                // example, changed 2 with E() true calls R(), while changed 3 gives 3 & 0xb = 3
                // and draws.
                if (((((Number) changed).intValue() & 0xb) != 2) || !(panelComposerImpl = (i0.q) panelComposer).E()) {
                    f0.h9.b("Param\u00e8tres", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, panelComposer, 6, 0, 131070);
                } else {
                    panelComposerImpl.R();
                }
                return e7.o_2.a;

            case 1:
                final i0.m_2 backComposer = (i0.m_2) rawComposer;
                i0.q backComposerImpl;
                if (((((Number) changed).intValue() & 0xb) != 2) || !(backComposerImpl = (i0.q) backComposer).E()) {
                    f0.q3_2.b(n4.e_2.z(), "Retour", null, 0L, backComposer, 48, 12);
                } else {
                    backComposerImpl.R();
                }
                return e7.o_2.a;

            case 2:
                final i0.m_2 urlLabelComposer = (i0.m_2) rawComposer;
                i0.q urlLabelComposerImpl;
                if (((((Number) changed).intValue() & 0xb) != 2) || !(urlLabelComposerImpl = (i0.q) urlLabelComposer).E()) {
                    f0.h9.b("URL du backend", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, urlLabelComposer, 6, 0, 131070);
                } else {
                    urlLabelComposerImpl.R();
                }
                return e7.o_2.a;

            case 3:
                final i0.m_2 urlComposer = (i0.m_2) rawComposer;
                i0.q urlComposerImpl;
                if (((((Number) changed).intValue() & 0xb) != 2) || !(urlComposerImpl = (i0.q) urlComposer).E()) {
                    f0.h9.b("http://203.0.113.10:3721", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, urlComposer, 6, 0, 131070);
                } else {
                    urlComposerImpl.R();
                }
                return e7.o_2.a;

            default:
                final i0.m_2 noticeComposer = (i0.m_2) rawComposer;
                i0.q noticeComposerImpl;
                if (((((Number) changed).intValue() & 0xb) != 2) || !(noticeComposerImpl = (i0.q) noticeComposer).E()) {
                    f0.h9.b("Modifie sans recompiler l'app", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, noticeComposer, 6, 0, 131070);
                } else {
                    noticeComposerImpl.R();
                }
                return e7.o_2.a;

        }
    }
}
