package app.ui

import app.account.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Suspend block launched by the settings' logout button (ActionLambda): kind 11 clears the stored tokens.
 * Not cancellable: the navigation to login that follows clears the settings view model and its scope.
 */
class FeedInitCoroutine(
    private val viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(NonCancellable) { (viewModel as SettingsViewModel).tokenManager.clearTokens() }
    }
}
