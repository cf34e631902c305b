package app.media

/* The photo gallery's back icon and delete-confirm label under the names app/ui gives them. */
object MediaLambdas {
    @JvmField val iconContent: q0.a_2 = app.ui.FooterLambdaSet.backActionContent
}

object MediaComposables {
    @JvmField val actionLabel: q0.a_2 = app.event.detail.ComposeLambdaCache.deleteButtonLambda
}
