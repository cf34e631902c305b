/*
 * Builds fifteen static a_2 values in the static initializer, each from a singleton lambda, the
 * flag false and an int literal. Twelve come from EventFormLambdas, and three, the cancel, change
 * and cover photo entries, come from InvitationComposables.
 */
package app.event.detail;

import q0.a_2;

/**
 * Abstract and holding only static members, so the fields are read through the class.
 */
public abstract class TextStyles {

    public static final a_2 cancelDialogButton;
    public static final a_2 titleRequired;

    public static final a_2 titleLabel;
    public static final a_2 descriptionLabel;

    public static final a_2 dateFormatHint;
    public static final a_2 dateTimeLabel;

    public static final a_2 secondDateTimeLabel;
    /**
     * dateFormatPlaceholder and dateFormatHint come from separate lambdas,
     * DateFormatPlaceholderLambda and DateFormatHintLambda.
     */
    public static final a_2 dateFormatPlaceholder;

    public static final a_2 placeNameLabel;
    public static final a_2 latitudeLabel;

    public static final a_2 latitudePlaceholder;
    public static final a_2 longitudeLabel;

    public static final a_2 longitudePlaceholder;
    public static final a_2 changeButton;

    public static final a_2 coverPhotoButton;

    static {
        // The first read of each source singleton makes its class initialize before this one
        // finishes. If either class read TextStyles during its own initialization, it would see
        // these fields still null.
        // The int literals here and in ExtraTextStyles are all different. Give any new entry a
        // value not already used in either class.
        cancelDialogButton = new a_2(InvitationComposables.cancelDialogButton, false, -1730177948);
        EventFormLambdas titleRequiredLambda = EventFormLambdas.TitleRequiredLambda;
        titleRequired = new a_2(titleRequiredLambda, false, 1542474916);
        EventFormLambdas titleLabelLambda = EventFormLambdas.TitleLabelLambda;
        titleLabel = new a_2(titleLabelLambda, false, 830177914);
        EventFormLambdas descriptionLabelLambda = EventFormLambdas.DescriptionLabelLambda;
        descriptionLabel = new a_2(descriptionLabelLambda, false, -1706188559);
        EventFormLambdas dateFormatHintLambda = EventFormLambdas.DateFormatHintLambda;
        dateFormatHint = new a_2(dateFormatHintLambda, false, -959702103);
        // dateTimeLabel and secondDateTimeLabel wrap the same DateTimeLabelLambda object and
        // differ only in their int literal.
        dateTimeLabel = new a_2(EventFormLambdas.DateTimeLabelLambda, false, 2020806514);
        EventFormLambdas dateTimeLabelLambda = EventFormLambdas.DateTimeLabelLambda;
        secondDateTimeLabel = new a_2(dateTimeLabelLambda, false, -1373092847);
        EventFormLambdas dateFormatPlaceholderLambda = EventFormLambdas.DateFormatPlaceholderLambda;
        dateFormatPlaceholder = new a_2(dateFormatPlaceholderLambda, false, 1452834291);
        EventFormLambdas placeNameLabelLambda = EventFormLambdas.PlaceNameLabelLambda;
        placeNameLabel = new a_2(placeNameLabelLambda, false, -1941065070);
        EventFormLambdas latitudeLabelLambda = EventFormLambdas.LatitudeLabelLambda;
        latitudeLabel = new a_2(latitudeLabelLambda, false, 752798814);
        EventFormLambdas latitudeValueLambda = EventFormLambdas.LatitudeValueLambda;
        // latitudePlaceholder wraps LatitudeValueLambda, and longitudePlaceholder below wraps
        // LongitudeValueLambda, so these field names do not match their source names.
        latitudePlaceholder = new a_2(latitudeValueLambda, false, 409915005);
        EventFormLambdas longitudeLabelLambda = EventFormLambdas.LongitudeLabelLambda;
        longitudeLabel = new a_2(longitudeLabelLambda, false, -495701355);
        EventFormLambdas longitudeValueLambda = EventFormLambdas.LongitudeValueLambda;
        longitudePlaceholder = new a_2(longitudeValueLambda, false, 705439988);
        // changeButton and coverPhotoButton both come from InvitationComposables; each final field
        // here is built independently of the others.
        changeButton = new a_2(InvitationComposables.changeButton, false, -523881394);
        coverPhotoButton = new a_2(InvitationComposables.coverPhotoButton, false, 1037895697);
    }
}
