package admin.ui;

import f0.h9;

/**
 * Row-scope labels of the admin dialogs (TextButton content), one per kind; ENABLED_LABEL is the
 * cancel label of the user and delete dialogs.
 */
public final class AdminFormLabelComposable implements r7.f_2 {
    public static final AdminFormLabelComposable ROLE_LABEL = new AdminFormLabelComposable(0);
    public static final AdminFormLabelComposable STATUS_LABEL = new AdminFormLabelComposable(1);
    public static final AdminFormLabelComposable ENABLED_LABEL = new AdminFormLabelComposable(2);
    public static final AdminFormLabelComposable PASSWORD_LABEL = new AdminFormLabelComposable(3);
    public final int kind;

    public AdminFormLabelComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        i0.m_2 composer = (i0.m_2) obj;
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
            default:
                text = "Mot de passe";
                break;
        }
        h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return e7.o_2.a;
    }
}
