/*
 * Ten shared instances, kinds 0 to 9, each pass either fixed French text to h9.b or an icon with a
 * French description to q3_2.b when invoked with a composer and an int. Kinds 0, 2, 3, 4 and 8 are
 * text, and kinds 1, 5, 6, 7 and 9 are icons. AdminComposables wraps each constant once in a
 * q0.a_2. Every case runs the same skip test on the int before passing anything on.
 */
package admin.ui;

import a1.q0_2;

import e1.i0_2;

import f0.a2_2;
import f0.h9;
import f0.q3_2;
import f0.y1_2;

public final class AdminLabelComposable implements r7.e_2 {
    public static final AdminLabelComposable TITLE = new AdminLabelComposable(0);
    public static final AdminLabelComposable DELETE_BUTTON = new AdminLabelComposable(1);
    public static final AdminLabelComposable USERNAME_LABEL = new AdminLabelComposable(2);
    public static final AdminLabelComposable EMAIL_LABEL = new AdminLabelComposable(3);
    public static final AdminLabelComposable DISPLAY_NAME_LABEL = new AdminLabelComposable(4);
    public static final AdminLabelComposable BACK_BUTTON = new AdminLabelComposable(5);
    public static final AdminLabelComposable REFRESH_BUTTON = new AdminLabelComposable(6);
    public static final AdminLabelComposable ADD_USER_BUTTON = new AdminLabelComposable(7);
    public static final AdminLabelComposable DELETE_USER_TITLE = new AdminLabelComposable(8);
    public static final AdminLabelComposable EDIT_BUTTON = new AdminLabelComposable(9);
    /**
     * Selects the invoke case. Any value other than 0 to 8 reaches the default case, the edit
     * icon, so a new kind needs its own case placed before default.
     */
    public final int kind;

    public AdminLabelComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned only in kind 1 and the default case, each time from the value that l(a2_2.a)
        // returns for this composer.
        long tint;
        i0.m_2 composer = (i0.m_2) obj;
        switch (this.kind) {
            case 0:
                // 11 is binary 1011, so the test keeps bits 0, 1 and 3: an obj2 of 2 or 6 gives 2
                // and is checked further, while 3 or 10 does not. Only when it matches and E()
                // returns true is R() called and the method left early; otherwise the label is
                // passed on.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return e7.o_2.a;
                    }
                }
                // The five text kinds share this argument list exactly and differ only in the
                // literal, so a new text label can reuse it with another string.
                h9.b("Administration", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return e7.o_2.a;
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl2 = (i0.q) composer;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                        return e7.o_2.a;
                    }
                }
                // Kinds 1 and 9 pass a modifier made by d_2.i with 20, plus an explicit tint, and
                // use the flags 432 and 0. Kinds 5 to 7 pass null and 0L in those places and use
                // the flags 48 and 12.
                e1.f_2 deleteIcon = e5.a_2.C();
                // Read on every call rather than stored, so it follows the composer's current
                // value. Field w is used here, while field a is used for the edit icon.
                tint = ((y1_2) ((i0.q) composer).l(a2_2.a)).w;
                q3_2.b(deleteIcon, "Supprimer", androidx.compose.foundation.layout.d_2.i(u0.n_2.a, 20), tint, composer, 432, 0);
                return e7.o_2.a;
            case 2:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl3 = (i0.q) composer;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                        return e7.o_2.a;
                    }
                }
                h9.b("Nom d'utilisateur *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return e7.o_2.a;
            case 3:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl4 = (i0.q) composer;
                    if (composerImpl4.E()) {
                        composerImpl4.R();
                        return e7.o_2.a;
                    }
                }
                h9.b("Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return e7.o_2.a;
            case 4:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl5 = (i0.q) composer;
                    if (composerImpl5.E()) {
                        composerImpl5.R();
                        return e7.o_2.a;
                    }
                }
                h9.b("Nom affich\u00e9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return e7.o_2.a;
            case 5:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl6 = (i0.q) composer;
                    if (composerImpl6.E()) {
                        composerImpl6.R();
                        return e7.o_2.a;
                    }
                }
                q3_2.b(n4.e_2.z(), "Retour", null, 0L, composer, 48, 12);
                return e7.o_2.a;
            case 6:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl7 = (i0.q) composer;
                    if (composerImpl7.E()) {
                        composerImpl7.R();
                        return e7.o_2.a;
                    }
                }
                // the refresh icon is built once and cached
                e1.f_2 imageVector = n4.e_2.f;
                // A null field means no call has built the vector yet. The result is stored in the
                // static n4.e_2.f, so later kind 6 calls from any instance reuse it and skip these
                // steps.
                if (imageVector == null) {
                    e1.e_2 imageVectorBuilder = new e1.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = i0_2.a;
                    q0_2 solidColor = new q0_2(a1.u_2.b);
                    // The path steps that follow are fixed coordinate data and run in sequence on
                    // pathBuilder, so change them only as a whole.
                    e1.g_2 pathBuilder = a0.e_2.j(17.65f, 6.35f);
                    pathBuilder.c(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    pathBuilder.d(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    pathBuilder.k(3.57f, 8.0f, 7.99f, 8.0f);
                    pathBuilder.d(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    pathBuilder.f(-2.08f);
                    pathBuilder.d(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    pathBuilder.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    pathBuilder.k(2.69f, -6.0f, 6.0f, -6.0f);
                    pathBuilder.d(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    pathBuilder.g(13.0f, 11.0f);
                    pathBuilder.f(7.0f);
                    pathBuilder.m(4.0f);
                    pathBuilder.h(-2.35f, 2.35f);
                    pathBuilder.b();
                    // pathBuilder.g is added with the solid colour only after every step above has
                    // run; the result of b() then becomes imageVector.
                    e1.e_2.a(imageVectorBuilder, pathBuilder.g, solidColor);
                    imageVector = imageVectorBuilder.b();
                    n4.e_2.f = imageVector;
                }
                q3_2.b(imageVector, "Actualiser", null, 0L, composer, 48, 12);
                return e7.o_2.a;
            case 7:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl8 = (i0.q) composer;
                    if (composerImpl8.E()) {
                        composerImpl8.R();
                        return e7.o_2.a;
                    }
                }
                // The add icon comes from g5.g_2.M(), while kinds 5 and 6 take theirs from n4.e_2.
                q3_2.b(g5.g_2.M(), "Ajouter un utilisateur", null, 0L, composer, 48, 12);
                return e7.o_2.a;
            case 8:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl9 = (i0.q) composer;
                    if (composerImpl9.E()) {
                        composerImpl9.R();
                        return e7.o_2.a;
                    }
                }
                h9.b("Supprimer l'utilisateur", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return e7.o_2.a;
            default:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl10 = (i0.q) composer;
                    if (composerImpl10.E()) {
                        composerImpl10.R();
                        return e7.o_2.a;
                    }
                }
                e1.f_2 editIcon = i1.c_2.u();
                tint = ((y1_2) ((i0.q) composer).l(a2_2.a)).a;
                q3_2.b(editIcon, "Modifier", androidx.compose.foundation.layout.d_2.i(u0.n_2.a, 20), tint, composer, 432, 0);
                return e7.o_2.a;
        }
    }
}
