/*
 * Holds a chat screen's four r7.a_2 callbacks, two function objects and a
 * ConversationListViewModel. When invoked with a composer, it forwards them unchanged to
 * ChatScreen.Content, along with the value returned by i0.s_2.V(1).
 */
package app.chat;

import app.util.ChatScreen;

public final class ChatScreenLambda implements r7.e_2 {
    public final r7.a_2 statePresenter;
    public final r7.a_2 secondCallback;
    public final r7.a_2 thirdCallback;
    public final r7.a_2 fourthCallback;
    public final kotlin.jvm.functions.Function1 routeNavigator;
    public final kotlin.jvm.functions.Function0 navigationActions;
    public final ConversationListViewModel params;

    public ChatScreenLambda(r7.a_2 statePresenter, r7.a_2 secondCallback, r7.a_2 thirdCallback, r7.a_2 fourthCallback, kotlin.jvm.functions.Function1 routeNavigator, kotlin.jvm.functions.Function0 nav, ConversationListViewModel params, int flags) {
        this.statePresenter = statePresenter;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.routeNavigator = routeNavigator;
        this.navigationActions = nav;
        this.params = params;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        i0.m_2 composer = (i0.m_2)composerArg;
        int updatedFlags = i0.s_2.V(1);
        // Every argument is positional and the four r7.a_2 callbacks share one type, so a
        // reordering would still compile but swap behaviour. The order must match
        // ChatScreen.Content's parameters.
        ChatScreen.Content(this.statePresenter, this.secondCallback, this.thirdCallback, this.fourthCallback, this.routeNavigator, this.navigationActions, this.params, composer, updatedFlags);
        return e7.o_2.a;
    }
}
