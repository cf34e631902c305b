/*
 * Passes a SubmitUserAction, built from the holder and five form states, to j2_2.s together with
 * the negated loading flag and a FormButtonContent holding loading. The action is taken from M()
 * and is rebuilt and handed to j0 only when a g check reports a change or M() returns i0.l_2.a. X
 * and s(false) bracket that lookup.
 */
package admin.ui;

import f0.j2_2;

import androidx.compose.runtime.MutableState;

public final class AdminUserDialogLambda implements r7.e_2 {
    /**
     * Fixed for each instance, so a different loading value needs a new AdminUserDialogLambda.
     */
    public final boolean loading;
    public final MutableState displayName;
    public final AdminViewModelHolder holder;
    public final MutableState username;
    public final MutableState email;
    public final MutableState role;
    public final MutableState password;

    public AdminUserDialogLambda(AdminViewModelHolder holder, MutableState username, MutableState email, MutableState role, MutableState password, boolean loading, MutableState displayName) {
        this.holder = holder;
        this.username = username;
        this.email = email;
        this.role = role;
        this.password = password;
        this.loading = loading;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.m_2 composer = (i0.m_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            i0.q composerImpl = (i0.q) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return e7.o_2.a;
            }
        }
        i0.q composerImpl2 = (i0.q) composer;
        composerImpl2.X(-286902298);
        // The non-short-circuit | makes every g call run, so all five objects are checked even
        // after one reports a change.
        boolean changed = composerImpl2.g(this.holder) | composerImpl2.g(this.username) | composerImpl2.g(this.email) | composerImpl2.g(this.role) | composerImpl2.g(this.password);
        Object remembered = composerImpl2.M();
        if (changed || remembered == i0.l_2.a) {
            SubmitUserAction submitUserAction = new SubmitUserAction(this.holder, this.username, this.displayName, this.email, this.role, this.password);
            composerImpl2.j0(submitUserAction);
            remembered = submitUserAction;
        }
        r7.a_2 onClick = (r7.a_2) remembered;
        composerImpl2.s(false);
        boolean loading = this.loading;
        // A loading value of true gives false as the third argument and true to FormButtonContent.
        j2_2.s(onClick, null, !loading, null, null, null, null, q0.f_2.b(composerImpl2, 679489177, new FormButtonContent(loading, 0)), composerImpl2, 805306368, 506);
        return e7.o_2.a;
    }
}
