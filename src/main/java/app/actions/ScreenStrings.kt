package app.actions

/** Title of the home top bar (MapScaffoldLambda, outside search). */
object ScreenStrings {
    @JvmField val titleContent = q0.a_2(DialogButtonSet.TAB_BUTTON as Any, false, -1301532318)
}
