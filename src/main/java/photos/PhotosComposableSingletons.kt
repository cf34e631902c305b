package photos

/** The photo dialogs' cancel label (app/ui/ScreenContentLambda3.kt kind 18). */
object PhotosComposableSingletons {
    @JvmField val textButtonContent: q0.a_2 = app.actions.ScreenLambdaCache.CANCEL_BUTTON
}
