package app.ui

import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.PublicUserDto
import com.seldano.data.remote.dto.UserSearchResultDto

/**
 * State of another user's profile; followers and following fill the two sheets.
 */
data class UserProfileUiState(
    val isLoading: Boolean,
    val user: PublicUserDto?,
    val hikes: List<FeedHikeDto>,
    val isLoadingHikes: Boolean,
    val hasMoreHikes: Boolean,
    val error: String?,
    val actionLoading: Boolean,
    val snackbar: String?,
    val viewMode: ViewMode,
    val showFollowersSheet: Boolean,
    val showFollowingSheet: Boolean,
    val followers: List<UserSearchResultDto>,
    val following: List<UserSearchResultDto>,
    val isLoadingSheet: Boolean,
)
