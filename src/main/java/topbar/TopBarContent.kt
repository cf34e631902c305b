package topbar

object TopBarContent {
    /** The back arrow ("Retour"). */
    @JvmField val iconContent = app.ui.FooterLambdaSet.backActionContent
}
