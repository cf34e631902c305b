package admin.ui;

/**
 * Static holders only: sixteen shared wrappers, created once when the class initializes.
 */
public abstract class AdminComposables {
    /**
     * Content of the default-kind control in AdminContentLambda.
     */
    public static final q0.a_2 ADD_USER_BUTTON_LAMBDA;
    public static final q0.a_2 BACK_BUTTON_LAMBDA;
    public static final q0.a_2 CANCEL_BUTTON_LAMBDA;
    public static final q0.a_2 DELETE_BUTTON_LAMBDA;
    public static final q0.a_2 DELETE_USER_TITLE_LAMBDA;
    public static final q0.a_2 DISPLAY_NAME_LABEL_LAMBDA;
    public static final q0.a_2 EDIT_BUTTON_LAMBDA;
    public static final q0.a_2 EMAIL_LABEL_LAMBDA;
    /**
     * Content of the kind 0 control in AdminContentLambda.
     */
    public static final q0.a_2 CANCEL_LABEL_LAMBDA;
    public static final q0.a_2 listFooter;
    public static final q0.a_2 PASSWORD_LABEL_LAMBDA;
    public static final q0.a_2 REFRESH_BUTTON_LAMBDA;
    public static final q0.a_2 ROLE_LABEL_LAMBDA;
    public static final q0.a_2 STATUS_LABEL_LAMBDA;
    public static final q0.a_2 TITLE_LAMBDA;
    public static final q0.a_2 USERNAME_LABEL_LAMBDA;

    static {
        // Reading AdminLabelComposable.TITLE first initializes that class, so these instances are
        // never null here.
        AdminLabelComposable adminLabelComposable = AdminLabelComposable.TITLE;
        // Every wrapper passes false and its own int; no int repeats within this class.
        TITLE_LAMBDA = new q0.a_2(adminLabelComposable, false, -1977697428);
        AdminLabelComposable adminLabelComposable2 = AdminLabelComposable.BACK_BUTTON;
        BACK_BUTTON_LAMBDA = new q0.a_2(adminLabelComposable2, false, -1625429395);
        AdminLabelComposable adminLabelComposable3 = AdminLabelComposable.REFRESH_BUTTON;
        REFRESH_BUTTON_LAMBDA = new q0.a_2(adminLabelComposable3, false, 650381694);
        AdminLabelComposable adminLabelComposable4 = AdminLabelComposable.ADD_USER_BUTTON;
        ADD_USER_BUTTON_LAMBDA = new q0.a_2(adminLabelComposable4, false, -1814083531);
        AdminFormLabelComposable adminFormLabelComposable = AdminFormLabelComposable.ROLE_LABEL;
        ROLE_LABEL_LAMBDA = new q0.a_2(adminFormLabelComposable, false, 291430158);
        AdminFormLabelComposable adminFormLabelComposable2 = AdminFormLabelComposable.STATUS_LABEL;
        STATUS_LABEL_LAMBDA = new q0.a_2(adminFormLabelComposable2, false, -931186162);
        AdminFormLabelComposable adminFormLabelComposable3 = AdminFormLabelComposable.CANCEL_LABEL;
        CANCEL_LABEL_LAMBDA = new q0.a_2(adminFormLabelComposable3, false, 1324718743);
        CANCEL_BUTTON_LAMBDA = new q0.a_2(adminFormLabelComposable3, false, 1324718744);
        listFooter = new q0.a_2(AdminFormLabelComposable.LIST_FOOTER, false, 1324718745);
        AdminLabelComposable adminLabelComposable5 = AdminLabelComposable.DELETE_USER_TITLE;
        DELETE_USER_TITLE_LAMBDA = new q0.a_2(adminLabelComposable5, false, -1338835214);
        AdminLabelComposable adminLabelComposable6 = AdminLabelComposable.EDIT_BUTTON;
        EDIT_BUTTON_LAMBDA = new q0.a_2(adminLabelComposable6, false, -1377174165);
        AdminLabelComposable adminLabelComposable7 = AdminLabelComposable.DELETE_BUTTON;
        DELETE_BUTTON_LAMBDA = new q0.a_2(adminLabelComposable7, false, 503949140);
        AdminFormLabelComposable adminFormLabelComposable4 = AdminFormLabelComposable.PASSWORD_LABEL;
        PASSWORD_LABEL_LAMBDA = new q0.a_2(adminFormLabelComposable4, false, -937951273);
        AdminLabelComposable adminLabelComposable8 = AdminLabelComposable.USERNAME_LABEL;
        USERNAME_LABEL_LAMBDA = new q0.a_2(adminLabelComposable8, false, -212366719);
        AdminLabelComposable adminLabelComposable9 = AdminLabelComposable.EMAIL_LABEL;
        EMAIL_LABEL_LAMBDA = new q0.a_2(adminLabelComposable9, false, -2144681494);
        AdminLabelComposable adminLabelComposable10 = AdminLabelComposable.DISPLAY_NAME_LABEL;
        DISPLAY_NAME_LABEL_LAMBDA = new q0.a_2(adminLabelComposable10, false, 1665340553);
    }
}
