package app.ui

import app.profile.sync.ChangePasswordModel
import com.seldano.data.remote.dto.UserSearchResultDto

/** A user tapped in the own profile's followers (kind 0) or following (kind 1) sheet: closes it, opens the user. */
class FollowItemContent(private val viewModel: ChangePasswordModel, private val onAction: (Int) -> Unit, private val kind: Int) : (UserSearchResultDto) -> Unit {
    override fun invoke(user: UserSearchResultDto) {
        if (kind == 0) viewModel.hideFollowersSheet() else viewModel.hideFollowingSheet()
        onAction(user.id)
    }
}
