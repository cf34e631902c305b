/*
 * A single two-argument callback class whose nine shared instances each draw one fixed piece of
 * the chat UI, chosen by variant. Cases 0, 3, 5, 7 and the default pass an icon and an optional
 * text to q3_2.b. Cases 1, 2, 4 and 6 pass a fixed French text to h9.b. Each call first checks the
 * changed flags and may return early without drawing anything.
 */
package app.chat;

import app.coroutine.h9;
import app.coroutine.q3_2;

public final class ChatLambda implements r7.e_2 {
   /**
    * Variants 0 to 8 each have one shared instance, and the ComposableCache classes wrap every one
    * of them.
    */
   public static final ChatLambda CONVERSATION_BACK_ICON = new ChatLambda(0);
   public static final ChatLambda MESSAGE_PLACEHOLDER = new ChatLambda(1);
   public static final ChatLambda MESSAGES_TITLE = new ChatLambda(2);
   public static final ChatLambda NEW_MESSAGE_ICON = new ChatLambda(3);
   public static final ChatLambda NEW_MESSAGE_TITLE = new ChatLambda(4);
   public static final ChatLambda NEW_MESSAGE_BACK_ICON = new ChatLambda(5);
   public static final ChatLambda SEARCH_PLACEHOLDER = new ChatLambda(6);
   public static final ChatLambda SEARCH_ICON = new ChatLambda(7);
   public static final ChatLambda CLEAR_ICON = new ChatLambda(8);
   /**
    * Selects the branch in invoke. 8, and any number outside 0 to 7, falls to the default branch
    * that draws the "Effacer" icon.
    */
   public final int variant;

   public ChatLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      i0.m_2 composer = (i0.m_2) composerArg;
      i0.q composerImpl;
      // Skip this group when the composer reports it can be skipped.
      if((((Number) changed).intValue() & 11) == 2 && (composerImpl = (i0.q) composer).E()) {
         composerImpl.R();
         return e7.o_2.a;
      }

      switch(this.variant) {
      case 0:
         // Cases 0 and 5 make the identical call, so both back icons show "Retour".
         q3_2.b(n4.e_2.z(), "Retour", null, 0L, composer, 48, 12);
         break;
      case 1:
         h9.b("\u00c9crire un message\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
         break;
      case 2:
         h9.b("Messages", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
         break;
      case 3:
         q3_2.b(i1.c_2.u(), "Nouveau message", null, 0L, composer, 48, 12);
         break;
      case 4:
         h9.b("Nouveau message", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
         break;
      case 5:
         q3_2.b(n4.e_2.z(), "Retour", null, 0L, composer, 48, 12);
         break;
      case 6:
         h9.b("Rechercher un utilisateur\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
         break;
      case 7:
         // Unlike every other icon branch, this one passes null where the text goes.
         q3_2.b(a.a_2.A(), null, null, 0L, composer, 48, 12);
         break;
      default:
         q3_2.b(n4.e_2.A(), "Effacer", null, 0L, composer, 48, 12);
         break;
      }

      return e7.o_2.a;
   }
}
