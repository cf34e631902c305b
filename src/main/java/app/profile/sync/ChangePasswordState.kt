package app.profile.sync

import com.seldano.data.remote.dto.HikeDto
import com.seldano.data.remote.dto.HikeStatsDto
import com.seldano.data.remote.dto.ProfileResponse
import com.seldano.data.remote.dto.UserSearchResultDto

/** Own profile state (also read as ProfileUiState): profile, stats, edits, update check, follower sheets. */
data class ChangePasswordState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val profile: ProfileResponse? = null,
    val stats: HikeStatsDto? = null,
    val errorMessage: String? = null,
    val isCheckingUpdate: Boolean = false,
    val eventsLoading: Boolean = false,
    val successMessage: String? = null,
    val updateMessage: String? = null,
    val showFollowersSheet: Boolean = false,
    val showFollowingSheet: Boolean = false,
    val followers: List<UserSearchResultDto> = emptyList(),
    val following: List<UserSearchResultDto> = emptyList(),
    val loadingFollows: Boolean = false,
    val hasMore: Boolean = false,
    /** The own hikes, paged by 20. */
    val events: List<HikeDto> = emptyList(),
) {
    /** The update check, under the name the profile buttons read. */
    val isVerifying: Boolean get() = isCheckingUpdate
}
