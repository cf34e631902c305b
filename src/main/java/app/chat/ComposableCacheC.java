/*
 * Builds shared q0.a_2 wrappers once, at class load, around ChatLambda variants 4 through 8. Each
 * gets false and its own fixed integer.
 */
package app.chat;

public abstract class ComposableCacheC {
   public static final q0.a_2 NEW_MESSAGE_TITLE_LAMBDA;
   public static final q0.a_2 NEW_MESSAGE_BACK_ICON_LAMBDA;
   public static final q0.a_2 SEARCH_PLACEHOLDER_LAMBDA;
   public static final q0.a_2 SEARCH_ICON_LAMBDA;
   public static final q0.a_2 CLEAR_ICON_LAMBDA;

   static {
      // StateLambda reads the title and back-icon wrappers from here, so StateLambda's first use
      // runs this block if nothing else has yet.
      NEW_MESSAGE_TITLE_LAMBDA = new q0.a_2(ChatLambda.NEW_MESSAGE_TITLE, false, 30336417);
      NEW_MESSAGE_BACK_ICON_LAMBDA = new q0.a_2(ChatLambda.NEW_MESSAGE_BACK_ICON, false, 585264610);
      SEARCH_PLACEHOLDER_LAMBDA = new q0.a_2(ChatLambda.SEARCH_PLACEHOLDER, false, -2086833759);
      SEARCH_ICON_LAMBDA = new q0.a_2(ChatLambda.SEARCH_ICON, false, -2028851486);
      CLEAR_ICON_LAMBDA = new q0.a_2(ChatLambda.CLEAR_ICON, false, -1601453029);
   }
}
