package app.ui

/* Names app/ui/ScreenContentLambda3.kt gives pieces found under other names. */
typealias ScreenActionLambda = StateSetter
/** The feed's user search state (new message, feed search): spinner while [FeedUiState.isSearching]. */
typealias LoadingUiState = FeedUiState
val FeedUiState.loading: Boolean get() = isSearching

object ScreenComposableSingletons {
    @JvmField val textButtonContent: q0.a_2 = FooterLambdaSet.termsContent
}
