package app.account;

/**
 * Contents of the settings screen's cards and buttons (column or row scope), one per instance: the
 * profile and administration cards, the save button of the backend URL and the logout button.
 */
public final class AccountCards implements r7.f_2 {
    public static final AccountCards profileCard = new AccountCards(0);
    public static final AccountCards adminCard = new AccountCards(1);
    public static final AccountCards saveButton = new AccountCards(2);
    public static final AccountCards logoutButton = new AccountCards(3);
    public final int variant;

    public AccountCards(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object scope, final Object rawComposer, final Object changed) {
        final i0.m_2 composer = (i0.m_2) rawComposer;
        i0.q composerImpl;
        if (((((Number) changed).intValue() & 81) == 16) && (composerImpl = (i0.q) composer).E()) {
            composerImpl.R();
            return e7.o_2.a;
        }
        switch (this.variant) {
            case 0:
                // Cards get 16 of padding around their title; the buttons keep their own.
                f0.h9.b("Mon profil", androidx.compose.foundation.layout.a_2.i(u0.n_2.a, 16), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                break;
            case 1:
                f0.h9.b("Administration", androidx.compose.foundation.layout.a_2.i(u0.n_2.a, 16), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                break;
            case 2:
                f0.h9.b("Enregistrer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
            default:
                f0.h9.b("Se d\u00e9connecter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
        }
        return e7.o_2.a;
    }
}
