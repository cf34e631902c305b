package event

/** The event detail's join button (app.ui.ComposableLambda 4): its click and its label. */
typealias EventAction = app.event.detail.ViewModelActionRunnable

object EventComposables {
    /** "Rejoindre l'événement" */
    @JvmField val buttonContent = app.event.detail.ComposeLambdaCache.joinEventButtonLambda
}
