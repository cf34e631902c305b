package actions

/** The hike list dialogs' cancel label (app/ui/ScreenContentLambda3.kt kind 21). */
object ActionsComposableSingletons {
    @JvmField val textButtonContent: q0.a_2 = app.actions.ScreenLambdaCache.CANCEL_BUTTON
}
