/*
 * Static holder of shared q0.a_2 instances, each built once at class load from a content lambda in
 * ActionLambda or TrackDialogButtons, the flag false and its own integer constant.
 * ThemedContentLambda passes CancelAssociateLambda and CancelRenameLambda straight into j2_2.s, so
 * those instances are reused rather than re-created on each call. The class is abstract and has no
 * members beyond these fields.
 */
package app.activity;

public abstract class DialogLambdas {

    /**
     * Each integer appears once in this class, and the values are passed unchanged to q0.a_2.
     */
    public static final q0.a_2 OkButtonLambda = new q0.a_2(TrackDialogButtons.okButton, false, 1662556668);
    /**
     * Fields that refer to ActionLambda constants need ActionLambda initialised first, which the
     * JVM does on first access during this class's static setup.
     */
    public static final q0.a_2 ExportErrorLambda = new q0.a_2(ActionLambda.EXPORT_ERROR_LABEL, false, 709220373);
    public static final q0.a_2 BackLambda = new q0.a_2(ActionLambda.BACK_BUTTON, false, -6394736);
    public static final q0.a_2 RenameButtonLambda = new q0.a_2(ActionLambda.RENAME_BUTTON, false, 622618273);
    public static final q0.a_2 ViewMapIconLambda = new q0.a_2(TrackDialogButtons.viewMapIconButton, false, -99296574);
    public static final q0.a_2 StopTrackingLambda = new q0.a_2(TrackDialogButtons.stopTrackingButton, false, -409382264);
    public static final q0.a_2 GarminLinkLambda = new q0.a_2(TrackDialogButtons.garminLinkButton, false, 2015062271);
    public static final q0.a_2 CopyLinkLambda = new q0.a_2(ActionLambda.COPY_LINK_BUTTON, false, 259610700);
    public static final q0.a_2 ShareLambda = new q0.a_2(ActionLambda.SHARE_BUTTON, false, -54829629);
    public static final q0.a_2 ViewMapLambda = new q0.a_2(TrackDialogButtons.viewMapButton, false, 163217960);
    public static final q0.a_2 CloseLambda = new q0.a_2(TrackDialogButtons.closeButton, false, -1679257754);
    public static final q0.a_2 FinishedLambda = new q0.a_2(ActionLambda.FINISHED_MESSAGE, false, -21818367);
    /**
     * Despite its name, CancelLambda wraps TrackDialogButtons.renameButton, and ListLambda below
     * wraps associateButton.
     */
    public static final q0.a_2 CancelLambda = new q0.a_2(TrackDialogButtons.renameButton, false, 2138012502);
    public static final q0.a_2 CancelRenameLambda = new q0.a_2(TrackDialogButtons.cancelRenameButton, false, -1668907688);
    public static final q0.a_2 RenameHintLambda = new q0.a_2(ActionLambda.RENAME_HINT, false, 163835613);
    public static final q0.a_2 TitleLambda = new q0.a_2(ActionLambda.TITLE_LABEL, false, -1649019528);
    public static final q0.a_2 ListLambda = new q0.a_2(TrackDialogButtons.associateButton, false, 337789859);
    public static final q0.a_2 CancelAssociateLambda = new q0.a_2(TrackDialogButtons.cancelAssociateButton, false, -1504685855);
    public static final q0.a_2 PairGarminLambda = new q0.a_2(ActionLambda.PAIR_GARMIN_LABEL, false, 152753532);
    public static final q0.a_2 LiveTrackLambda = new q0.a_2(ActionLambda.LIVETRACK_LABEL, false, -188846197);
    public static final q0.a_2 LiveTrackUrlLambda = new q0.a_2(ActionLambda.LIVETRACK_URL, false, -1948206068);
}
