package event

/** The event detail dialogs' cancel label (app/ui/ScreenContentLambda3.kt kind 16). */
object EventComposableSingletons {
    @JvmField val textButtonContent: q0.a_2 = app.event.detail.ComposeLambdaCache.cancelTextButtonLambda
}
