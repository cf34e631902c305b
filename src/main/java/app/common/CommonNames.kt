package app.common

/* Names app/ui/ScreenLambda2.kt and ScreenContentLambda4.kt give pieces found under other names. */
/** The confirm-button actions over a dialog state (kinds 2 to 6): ClickActionRunner. */
typealias ActionLambda = app.auth2.ClickActionRunner
/** A top bar's back action (ComposeContentLambda 10/14 casts it to actions.ClickAction). */
typealias UiActions = () -> Unit
