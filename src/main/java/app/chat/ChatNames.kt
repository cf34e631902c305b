package app.chat

/* Names app/ui/ScreenContentLambda.kt gives the messages top-bar pieces. */
object ChatTitles {
    @JvmField val title: q0.a_2 = ComposableCacheB.MESSAGES_TITLE_LAMBDA
}

object ChatLambdas {
    @JvmField val iconContent: q0.a_2 = ComposableCacheA.CONVERSATION_BACK_ICON_LAMBDA
}
