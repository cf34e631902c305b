package app.ui

import androidx.compose.runtime.Composer
import com.seldano.data.remote.dto.UserSearchResultDto

/**
 * This draws UserSearchResults with the captured query, users, enabled flag and click handler. The
 * trailing Int is not stored.
 */
class SearchResultsContent(
    private val query: String,
    private val users: List<UserSearchResultDto>,
    private val enabled: Boolean,
    private val onUserClick: (String) -> Unit,
    unused: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val users = this.users
        val i = i0.s_2.V(71)
        // The composer comes from the first argument, and the second argument is not read.
        UserSearchResults(query, users, this.enabled, onUserClick, composer, i)
    }
}
