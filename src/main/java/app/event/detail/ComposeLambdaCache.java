/*
 * Gathers one shared wrapper for each content lambda the event screens use, so callers refer to a
 * single static object instead of building a new one on each composition. Each wrapper is made
 * once, when this class initializes, from a singleton in EventFormLambdas or
 * InvitationComposables, a false flag and a fixed int. The abstract class has no instances and no
 * methods, so it is used only through these fields.
 */
package app.event.detail;

public abstract class ComposeLambdaCache {
   /**
    * Reading RetourLambda first initializes EventFormLambdas, whose static block creates every
    * instance, so the wrapped object is already set when this wrapper is built.
    */
   public static final q0.a_2 backIconLambda = new q0.a_2(EventFormLambdas.RetourLambda, false, 789970304);
   public static final q0.a_2 coverPhotoIconLambda = new q0.a_2(EventFormLambdas.CoverPhotoLambda, false, 81902868);
   public static final q0.a_2 inviteIconLambda = new q0.a_2(EventFormLambdas.InviteLambda, false, 1653176381);
   public static final q0.a_2 retryButtonLambda = new q0.a_2(InvitationComposables.retryButton, false, 1553185648);
   /**
    * The wrapped CancelLambda is case 10 of EventFormLambdas, which emits the cancelled-event
    * banner text with its own padding, color and style, not a cancel button.
    */
   public static final q0.a_2 cancelledLabelLambda = new q0.a_2(EventFormLambdas.CancelLambda, false, -327077660);
   public static final q0.a_2 joinEventButtonLambda = new q0.a_2(InvitationComposables.joinEventButton, false, 1907336200);
   public static final q0.a_2 joinButtonLambda = new q0.a_2(InvitationComposables.joinButton, false, -1435578981);
   public static final q0.a_2 declineButtonLambda = new q0.a_2(InvitationComposables.declineButton, false, 137811613);
   public static final q0.a_2 cancelParticipationButtonLambda = new q0.a_2(InvitationComposables.cancelParticipationButton, false, 783958434);
   public static final q0.a_2 confirmParticipationButtonLambda = new q0.a_2(InvitationComposables.confirmParticipationButton, false, 1271901634);
   public static final q0.a_2 noParticipantsItemLambda = new q0.a_2(InvitationComposables.noParticipantsItem, false, 1453577013);
   public static final q0.a_2 deleteButtonLambda = new q0.a_2(InvitationComposables.deleteButton, false, 943512830);
   public static final q0.a_2 cancelButtonLambda = new q0.a_2(InvitationComposables.cancelButton, false, -1041768625);
   public static final q0.a_2 deleteEventTitleLambda = new q0.a_2(EventFormLambdas.DeleteEventLambda, false, 592857962);
   public static final q0.a_2 deleteWarningTextLambda = new q0.a_2(EventFormLambdas.DeleteWarningLambda, false, -1279003767);
   public static final q0.a_2 deleteForeverButtonLambda = new q0.a_2(InvitationComposables.deleteForeverButton, false, 2027581005);
   public static final q0.a_2 spacerItemLambda = new q0.a_2(InvitationComposables.spacerItem, false, -419930882);
   /**
    * Wraps case 3 of EventFormLambdas, which builds its outline delete vector the first time it
    * finds the cached field null and reuses the stored copy on later calls.
    */
   public static final q0.a_2 deleteIconLambda = new q0.a_2(EventFormLambdas.DeleteIconLambda, false, -617667553);
   public static final q0.a_2 commentPlaceholderLambda = new q0.a_2(EventFormLambdas.CommentPlaceholderLambda, false, -1377576007);
   public static final q0.a_2 removeIconLambda = new q0.a_2(EventFormLambdas.RemoveLambda, false, 1268058359);
   public static final q0.a_2 cancelTextButtonLambda = new q0.a_2(InvitationComposables.cancelTextButton, false, 2134922419);
   public static final q0.a_2 inviteParticipantsTitleLambda = new q0.a_2(EventFormLambdas.InviteParticipantsLambda, false, -245269896);
   public static final q0.a_2 searchUserPlaceholderLambda = new q0.a_2(EventFormLambdas.SearchUserLambda, false, -1979630263);
}
