package app.ui

import q0.uncheckedCast

/* Names app/ui/ScreenContentLambda3.kt gives pieces found under other names. */
typealias ScreenActionLambda = StateSetter
/** The feed's user search state (new message, feed search): spinner while [FeedUiState.isSearching]. */
typealias LoadingUiState = FeedUiState
val FeedUiState.loading: Boolean get() = isSearching

object ScreenComposableSingletons {
    @JvmField val textButtonContent: q0.a_2 = FooterLambdaSet.cancelButtonContent
}
/** Top-bar titles read from a state (ScreenLambda2 1, ScreenContentLambda4 6/10: kinds 13, 17, 24). */
fun StateContentLambda(state: androidx.compose.runtime.MutableState<*>, kind: Int) = ScreenContentLambda3(state.uncheckedCast(), kind)
/** The hike list search field's change (ScreenLambda2 5, kind 4): ActionHandler. */
typealias ValueChangeLambda = ActionHandler
