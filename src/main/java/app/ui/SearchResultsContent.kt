package app.ui

import androidx.compose.runtime.Composer
import com.seldano.data.remote.dto.UserSearchResultDto

/**
 * This draws UserSearchResults with the captured title, users, loading flag and click handler. The
 * trailing Int is not stored.
 */
class SearchResultsContent(
    private val title: String,
    private val users: List<UserSearchResultDto>,
    private val isLoading: Boolean,
    private val onUserClick: (UserSearchResultDto) -> Unit,
    unused: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val users = this.users
        // The composer comes from the first argument, and the second argument is not read.
        q0.invokeComposable(composer) { ScreenComponents.UserSearchResults(title, users, isLoading, onUserClick) }
    }
}
