/*
 * Adapts the feed screen to a call that has an explicit composer. The content runs through
 * q0.invokeComposable, and when no view model is passed, one is obtained from Hilt.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.FeedViewModel

/** The feed destination of the navigation graph (route feed): icons.CancelIcons.FeedScreen. */
object CancelIcons {
    @JvmStatic
    fun CancelScreen(
        onMain: () -> Any?,
        onEvents: () -> Any?,
        onMessages: () -> Any?,
        onUserClick: (Int) -> Any?,
        onHikeClick: (Int) -> Any?,
        viewModel: FeedViewModel?,
        composer: Composer,
        changed: Int,
    ) = q0.invokeComposable(composer) {
        icons.CancelIcons.FeedScreen(onMain, onEvents, onMessages, onUserClick, onHikeClick, viewModel ?: hiltViewModel())
    }
}
