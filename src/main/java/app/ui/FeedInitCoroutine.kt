package app.ui

import app.account.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend block launched by the settings' logout button (ActionLambda): kind 11 clears the stored tokens. */
class FeedInitCoroutine(
    private val viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as SettingsViewModel).tokenManager.clearTokens()
    }
}
