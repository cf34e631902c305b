package conversation

/** The clear-text icon (app/ui/ScreenContentLambda3.kt kind 26). */
object ConversationComposableSingletons {
    @JvmField val iconButtonContent: q0.a_2 = app.ui.ComposableLambdaSet.clearActionContent
}
