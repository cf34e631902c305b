package app.event.detail;

import q0.a_2;

/**
 * Holds fifteen shared a_2 instances, created once when the class initializes. Each wraps one
 * singleton from InvitationComposables or EventFormLambdas, together with false and a fixed int.
 */
public abstract class TextStyles {

    /**
     * Assigned exactly once in the static block, so every reader gets the same instance.
     */
    public static final a_2 titleStyle;
    public static final a_2 subtitleStyle;

    public static final a_2 captionStyle;
    public static final a_2 bodyStyle;

    public static final a_2 bodyStrongStyle;
    public static final a_2 labelStyle;

    public static final a_2 overlineStyle;
    public static final a_2 buttonStyle;

    public static final a_2 hintStyle;
    public static final a_2 errorStyle;

    public static final a_2 successStyle;
    public static final a_2 linkStyle;

    public static final a_2 codeStyle;
    public static final a_2 quoteStyle;

    public static final a_2 footnoteStyle;

    static {
        // The first read of each source singleton makes its class initialize before this one
        // finishes. If either class read TextStyles during its own initialization, it would see
        // these fields still null.
        InvitationComposables cancelDialogButton = InvitationComposables.cancelDialogButton;
        // The int literals here and in ExtraTextStyles are all different. Give any new entry a
        // value not already used in either class.
        titleStyle = new a_2(cancelDialogButton, false, -1730177948);
        EventFormLambdas titleRequiredLambda = EventFormLambdas.TitleRequiredLambda;
        subtitleStyle = new a_2(titleRequiredLambda, false, 1542474916);
        EventFormLambdas titleLabelLambda = EventFormLambdas.TitleLabelLambda;
        captionStyle = new a_2(titleLabelLambda, false, 830177914);
        EventFormLambdas descriptionLabelLambda = EventFormLambdas.DescriptionLabelLambda;
        bodyStyle = new a_2(descriptionLabelLambda, false, -1706188559);
        EventFormLambdas dateFormatHintLambda = EventFormLambdas.DateFormatHintLambda;
        bodyStrongStyle = new a_2(dateFormatHintLambda, false, -959702103);
        EventFormLambdas dateFormatLambda = EventFormLambdas.DateTimeLabelLambda;
        labelStyle = new a_2(dateFormatLambda, false, 2020806514);
        EventFormLambdas dateTimeRequiredLambda = EventFormLambdas.DateTimeLabelLambda;
        overlineStyle = new a_2(dateTimeRequiredLambda, false, -1373092847);
        EventFormLambdas dateFormatPlaceholderLambda = EventFormLambdas.DateFormatPlaceholderLambda;
        buttonStyle = new a_2(dateFormatPlaceholderLambda, false, 1452834291);
        EventFormLambdas placeNameLabelLambda = EventFormLambdas.PlaceNameLabelLambda;
        hintStyle = new a_2(placeNameLabelLambda, false, -1941065070);
        EventFormLambdas latitudeLabelLambda = EventFormLambdas.LatitudeLabelLambda;
        errorStyle = new a_2(latitudeLabelLambda, false, 752798814);
        EventFormLambdas latitudeValueLambda = EventFormLambdas.LatitudeValueLambda;
        successStyle = new a_2(latitudeValueLambda, false, 409915005);
        EventFormLambdas longitudeLabelLambda = EventFormLambdas.LongitudeLabelLambda;
        linkStyle = new a_2(longitudeLabelLambda, false, -495701355);
        EventFormLambdas longitudeValueLambda = EventFormLambdas.LongitudeValueLambda;
        codeStyle = new a_2(longitudeValueLambda, false, 705439988);
        InvitationComposables changeButton = InvitationComposables.changeButton;
        quoteStyle = new a_2(changeButton, false, -523881394);
        InvitationComposables coverPhotoButton = InvitationComposables.coverPhotoButton;
        footnoteStyle = new a_2(coverPhotoButton, false, 1037895697);
    }
}
