package app.ui

import com.seldano.data.remote.dto.PublicUserDto

/**
 * Hikes, followers and following are typed as List<Any>, so readers must cast their elements.
 */
data class UserProfileUiState(
    val isLoading: Boolean,
    val user: PublicUserDto?,
    val hikes: List<Any>,
    val isLoadingHikes: Boolean,
    val hasMoreHikes: Boolean,
    val error: String?,
    val actionLoading: Boolean,
    val snackbar: String?,
    val viewMode: ViewMode,
    val showFollowersSheet: Boolean,
    val showFollowingSheet: Boolean,
    val followers: List<Any>,
    val following: List<Any>,
    val isLoadingSheet: Boolean,
)
