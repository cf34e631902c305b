/*
 * Gives the admin UI sixteen fixed q0.a_2 references to pass as content arguments; for example,
 * AdminContentLambda hands CANCEL_LABEL_LAMBDA to j2_2.s and ADD_USER_BUTTON_LAMBDA to k3_2.b.
 * Each wrapper is built around a label instance from AdminLabelComposable or
 * AdminFormLabelComposable, so callers reuse one object instead of building a wrapper each time.
 */
package admin.ui;

/**
 * Static holders only: sixteen shared wrappers, created once when the class initializes.
 */
public abstract class AdminComposables {
    /**
     * Fields are listed alphabetically, but the static block assigns them in another order; no
     * assignment reads a field of this class, so that order can change without effect.
     */
    public static final q0.a_2 ADD_USER_BUTTON_LAMBDA;
    public static final q0.a_2 BACK_BUTTON_LAMBDA;
    public static final q0.a_2 CANCEL_BUTTON_LAMBDA;
    public static final q0.a_2 DELETE_BUTTON_LAMBDA;
    public static final q0.a_2 DELETE_USER_TITLE_LAMBDA;
    public static final q0.a_2 DISPLAY_NAME_LABEL_LAMBDA;
    public static final q0.a_2 EDIT_BUTTON_LAMBDA;
    public static final q0.a_2 EMAIL_LABEL_LAMBDA;
    public static final q0.a_2 CANCEL_LABEL_LAMBDA;
    public static final q0.a_2 LIST_FOOTER_LAMBDA;
    public static final q0.a_2 PASSWORD_LABEL_LAMBDA;
    public static final q0.a_2 REFRESH_BUTTON_LAMBDA;
    public static final q0.a_2 ROLE_LABEL_LAMBDA;
    public static final q0.a_2 STATUS_LABEL_LAMBDA;
    public static final q0.a_2 TITLE_LAMBDA;
    public static final q0.a_2 USERNAME_LABEL_LAMBDA;

    static {
        // Reading AdminLabelComposable.TITLE first initializes that class, so these instances are
        // never null here.
        // Every wrapper passes false and its own int; no int repeats within this class.
        TITLE_LAMBDA = new q0.a_2(AdminLabelComposable.TITLE, false, -1977697428);
        BACK_BUTTON_LAMBDA = new q0.a_2(AdminLabelComposable.BACK_BUTTON, false, -1625429395);
        REFRESH_BUTTON_LAMBDA = new q0.a_2(AdminLabelComposable.REFRESH_BUTTON, false, 650381694);
        ADD_USER_BUTTON_LAMBDA = new q0.a_2(AdminLabelComposable.ADD_USER_BUTTON, false, -1814083531);
        // Six wrappers use AdminFormLabelComposable instances: role, status, both cancel entries,
        // list footer and password. The other ten each use a different one of the ten
        // AdminLabelComposable constants.
        ROLE_LABEL_LAMBDA = new q0.a_2(AdminFormLabelComposable.ROLE_LABEL, false, 291430158);
        STATUS_LABEL_LAMBDA = new q0.a_2(AdminFormLabelComposable.STATUS_LABEL, false, -931186162);
        CANCEL_LABEL_LAMBDA = new q0.a_2(AdminFormLabelComposable.CANCEL_LABEL, false, 1324718743);
        // Wraps the same CANCEL_LABEL instance as CANCEL_LABEL_LAMBDA and differs from it only in
        // the int.
        CANCEL_BUTTON_LAMBDA = new q0.a_2(AdminFormLabelComposable.CANCEL_LABEL, false, 1324718744);
        LIST_FOOTER_LAMBDA = new q0.a_2(AdminFormLabelComposable.LIST_FOOTER, false, 1324718745);
        DELETE_USER_TITLE_LAMBDA = new q0.a_2(AdminLabelComposable.DELETE_USER_TITLE, false, -1338835214);
        EDIT_BUTTON_LAMBDA = new q0.a_2(AdminLabelComposable.EDIT_BUTTON, false, -1377174165);
        DELETE_BUTTON_LAMBDA = new q0.a_2(AdminLabelComposable.DELETE_BUTTON, false, 503949140);
        PASSWORD_LABEL_LAMBDA = new q0.a_2(AdminFormLabelComposable.PASSWORD_LABEL, false, -937951273);
        USERNAME_LABEL_LAMBDA = new q0.a_2(AdminLabelComposable.USERNAME_LABEL, false, -212366719);
        EMAIL_LABEL_LAMBDA = new q0.a_2(AdminLabelComposable.EMAIL_LABEL, false, -2144681494);
        // Wraps the kind 4 instance, whose text reads Nom affiché.
        DISPLAY_NAME_LABEL_LAMBDA = new q0.a_2(AdminLabelComposable.DISPLAY_NAME_LABEL, false, 1665340553);
    }
}
