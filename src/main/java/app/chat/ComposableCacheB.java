/*
 * Builds shared q0.a_2 wrappers once, at class load. Two wrap ChatLambda variants 2 and 3, and one
 * wraps RetryButton.INSTANCE. Each gets false and a distinct fixed integer.
 */
package app.chat;

public abstract class ComposableCacheB {
   public static final q0.a_2 MESSAGES_TITLE_LAMBDA;
   public static final q0.a_2 NEW_MESSAGE_ICON_LAMBDA;
   public static final q0.a_2 RETRY_BUTTON_LAMBDA;

   static {
      MESSAGES_TITLE_LAMBDA = new q0.a_2(ChatLambda.MESSAGES_TITLE, false, -568468469);
      NEW_MESSAGE_ICON_LAMBDA = new q0.a_2(ChatLambda.NEW_MESSAGE_ICON, false, -2037445831);
      RETRY_BUTTON_LAMBDA = new q0.a_2(RetryButton.INSTANCE, false, 534527913);
   }
}
