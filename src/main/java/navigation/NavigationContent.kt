package navigation

typealias Navigator = androidx.navigation.NavHostController

object NavigationContent {
    /** The back arrow ("Retour"). */
    @JvmField val iconContent = app.ui.FooterLambdaSet.backActionContent
}
