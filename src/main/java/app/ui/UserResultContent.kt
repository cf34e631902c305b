/*
 * Wraps a user search result and its click callback as composable content. Kind 0 renders
 * UserResultItem, kind 1 renders HikeComposables.UserSearchItem, and any other kind renders
 * UserListRow. Each call gets updateChangedFlags(1) in place of the incoming changed mask.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.feed.UserListRow
import app.actions.HikeComposables
import app.search.UserResultItem
import com.seldano.data.remote.dto.UserSearchResultDto

class UserResultContent(
    val user: UserSearchResultDto,
    val onClick: () -> Unit,
    unusedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            UserResultItem(user, onClick, composer, updateChangedFlags(1))
        } else if (kind == 1) {
            HikeComposables.UserSearchItem(user, onClick, composer, updateChangedFlags(1))
        } else {
            UserListRow(user, onClick, composer, updateChangedFlags(1))
        }
    }
}
