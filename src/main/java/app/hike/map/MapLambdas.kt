package app.hike.map

/** The map screen's back icon under the name app/ui/ScreenContentLambda.kt gives it. */
object MapLambdas {
    @JvmField val iconContent: q0.a_2 = MapComposeLambdas.backButtonLambda
}
