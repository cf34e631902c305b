/*
 * Draws a fixed text label, or a spacer, chosen by an integer kind set at construction. Each
 * shared instance is a three-argument composable lambda that takes a scope, the composer and the
 * changed flags. It returns early when the flags allow skipping; otherwise it picks the text by
 * kind.
 */
package admin.ui;

import f0.h9;

/**
 * Row-scope labels of the admin dialogs (TextButton content), one per kind; CANCEL_LABEL serves the
 * user and delete dialogs, RETRY_LABEL the retry of a failed load. LIST_FOOTER is the users list's
 * last item, room for the add button.
 */
public final class AdminFormLabelComposable implements r7.f_2 {
    public static final AdminFormLabelComposable ROLE_LABEL = new AdminFormLabelComposable(0);
    public static final AdminFormLabelComposable STATUS_LABEL = new AdminFormLabelComposable(1);
    public static final AdminFormLabelComposable CANCEL_LABEL = new AdminFormLabelComposable(2);
    public static final AdminFormLabelComposable PASSWORD_LABEL = new AdminFormLabelComposable(3);
    public static final AdminFormLabelComposable RETRY_LABEL = new AdminFormLabelComposable(4);
    public static final AdminFormLabelComposable LIST_FOOTER = new AdminFormLabelComposable(5);
    public final int kind;

    public AdminFormLabelComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        i0.m_2 composer = (i0.m_2) obj;
        // When the flags masked with 81 equal 16 and E() on the composer returns true, R() is
        // called and nothing is drawn. Any other flag value always reaches the switch below.
        if ((((Number) obj2).intValue() & 81) == 16) {
            i0.q composerImpl = (i0.q) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return e7.o_2.a;
            }
        }
        String text;
        switch (this.kind) {
            case 0:
                text = "R\u00f4le";
                break;
            case 1:
                text = "Statut";
                break;
            case 2:
                text = "Annuler";
                break;
            case 3:
                text = "Mot de passe";
                break;
            case 4:
                text = "R\u00e9essayer";
                break;
            // Kind 5, and any kind outside 0 to 4, lands here. It draws a spacer whose modifier is
            // u0.n_2.a with a height of 72 dp applied through d_2.d, and returns early, so no text
            // is drawn.
            default:
                androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.d(u0.n_2.a, 72), composer, 6);
                return e7.o_2.a;
        }
        // Kinds 0 to 4 reach this call with their text; every other argument is zero, null or
        // false.
        h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return e7.o_2.a;
    }
}
