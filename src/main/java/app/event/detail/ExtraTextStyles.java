/*
 * Holds twelve static a_2 values, each built once in the static initializer from a singleton
 * lambda, the flag false and an int literal. Six of the sources come from EventFormLambdas and six
 * from InvitationComposables. The field names do not follow the source names, so check the
 * assignment rather than the field name to see what a field wraps.
 */
package app.event.detail;

import q0.a_2;

/**
 * Being abstract, it cannot be instantiated directly; callers read the static fields through the
 * class, which makes the static block run first.
 */
public abstract class ExtraTextStyles {

    public static final a_2 secondaryTitleStyle;
    public static final a_2 secondarySubtitleStyle;
    public static final a_2 secondaryCaptionStyle;
    public static final a_2 secondaryBodyStyle;
    public static final a_2 secondaryBodyStrongStyle;
    public static final a_2 secondaryLabelStyle;
    public static final a_2 secondaryOverlineStyle;
    public static final a_2 secondaryButtonStyle;
    public static final a_2 secondaryHintStyle;
    public static final a_2 secondaryErrorStyle;
    public static final a_2 secondarySuccessStyle;
    public static final a_2 secondaryLinkStyle;

    static {
        EventFormLambdas placeExampleLambda = EventFormLambdas.PlaceExampleLambda;

        // Every entry in this class passes false, so only the source lambda and the int separate
        // one entry from another.
        secondaryTitleStyle = new a_2(placeExampleLambda, false, -727853529);
        EventFormLambdas cancelIconLambda = EventFormLambdas.CancelIconLambda;
        secondarySubtitleStyle = new a_2(cancelIconLambda, false, -280255381);
        EventFormLambdas createLabelLambda = EventFormLambdas.CreateLabelLambda;
        secondaryCaptionStyle = new a_2(createLabelLambda, false, 665103874);
        EventFormLambdas editIconLambda = EventFormLambdas.EditIconLambda;
        secondaryBodyStyle = new a_2(editIconLambda, false, -1483296957);
        InvitationComposables retrySecondaryButton = InvitationComposables.retrySecondaryButton;
        // secondaryBodyStrongStyle is the first field built from InvitationComposables, so that
        // class is initialized here if nothing earlier did so.
        secondaryBodyStrongStyle = new a_2(retrySecondaryButton, false, -302246391);
        InvitationComposables pendingInvitationsItem = InvitationComposables.pendingInvitationsItem;
        secondaryLabelStyle = new a_2(pendingInvitationsItem, false, 1741187520);
        InvitationComposables emptyStateItem = InvitationComposables.emptyStateItem;
        secondaryOverlineStyle = new a_2(emptyStateItem, false, -1503932249);
        InvitationComposables largeSpacerItem = InvitationComposables.largeSpacerItem;
        secondaryButtonStyle = new a_2(largeSpacerItem, false, -1210446085);
        EventFormLambdas decorativeIconLambda = EventFormLambdas.DecorativeIconLambda;
        secondaryHintStyle = new a_2(decorativeIconLambda, false, -46190978);
        EventFormLambdas eventsTitleLambda = EventFormLambdas.EventsTitleLambda;
        secondaryErrorStyle = new a_2(eventsTitleLambda, false, 1556807157);
        InvitationComposables joinSecondaryButton = InvitationComposables.joinSecondaryButton;
        secondarySuccessStyle = new a_2(joinSecondaryButton, false, 1124824338);
        InvitationComposables declineSecondaryButton = InvitationComposables.declineSecondaryButton;
        secondaryLinkStyle = new a_2(declineSecondaryButton, false, 601983819);
    }
}
