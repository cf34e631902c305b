/*
 * Passes one admin button's parts on, chosen by kind. Kind 0 gives j2_2.s an AdminScreenAction of
 * kind 2, which calls dismissEditDialog, with CANCEL_LABEL_LAMBDA as content. Any other kind gives
 * k3_2.b an AdminScreenAction of kind 4, which rewrites uiState with true after the three nulls,
 * with ADD_USER_BUTTON_LAMBDA.
 */
package admin.ui;

import f0.j2_2;
import f0.k3_2;

public final class AdminContentLambda implements r7.e_2 {
    public final int kind;
    public final AdminViewModel viewModel;

    public AdminContentLambda(AdminViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.m_2 composer = (i0.m_2) obj;
        switch (this.kind) {
            case 0:
                // This is the same skip test as in AdminLabelComposable: when obj2 & 11 is 2 and
                // E() returns true, neither call runs and no AdminScreenAction is created.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return e7.o_2.a;
                    }
                }
                j2_2.s(new AdminScreenAction(this.viewModel, 2), null, false, null, null, null, null, AdminComposables.CANCEL_LABEL_LAMBDA, composer, 805306368, 510);
                return e7.o_2.a;
            default:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl2 = (i0.q) composer;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                        return e7.o_2.a;
                    }
                }
                k3_2.b(new AdminScreenAction(this.viewModel, 4), null, null, 0L, 0L, null, null, AdminComposables.ADD_USER_BUTTON_LAMBDA, composer, 12582912, 126);
                return e7.o_2.a;
        }
    }
}
