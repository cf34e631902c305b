package app.catalog

/* The permanent event deletion (ScreenLambda2 2, ClickActionRunner 2) under the names app/ui/ScreenLambda2.kt gives it. */
typealias CatalogEntry = app.event.detail.EventViewModel

object CatalogComposables {
    @JvmField val actionLabel: q0.a_2 = app.event.detail.ComposeLambdaCache.deleteForeverButtonLambda
}
