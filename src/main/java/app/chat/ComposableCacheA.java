/*
 * Builds two shared q0.a_2 wrappers once, at class load, around ChatLambda variants 0 and 1. Each
 * gets false and its own fixed integer.
 */
package app.chat;

public abstract class ComposableCacheA {
   public static final q0.a_2 CONVERSATION_BACK_ICON_LAMBDA;
   public static final q0.a_2 MESSAGE_PLACEHOLDER_LAMBDA;

   static {
      CONVERSATION_BACK_ICON_LAMBDA = new q0.a_2(ChatLambda.CONVERSATION_BACK_ICON, false, 1921936121);
      MESSAGE_PLACEHOLDER_LAMBDA = new q0.a_2(ChatLambda.MESSAGE_PLACEHOLDER, false, -1775866954);
   }
}
