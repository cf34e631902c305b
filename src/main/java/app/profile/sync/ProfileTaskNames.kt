package app.profile.sync

import app.net.BackendApi
import com.seldano.data.remote.dto.ProfileResponse
import com.seldano.data.remote.dto.UserSearchResultDto

// The profile tasks' calls under the names they were written with.
internal suspend fun BackendApi.queryOrNull(userId: Int) = getFollowers(userId)
internal suspend fun BackendApi.queryMine(userId: Int) = getFollowing(userId)
internal suspend fun BackendApi.fetchProfile() = getProfile()
internal suspend fun BackendApi.fetchAppVersion() = getAppVersion()
internal suspend fun BackendApi.queryWithDefaults(page: Int, size: Int) = getHikes(page = page, limit = size)
internal suspend fun BackendApi.fetchStats(year: Int?, month: Int?) = getHikeStats(year, month)

/** hikes is the followers list, highlightedEvents the following list, isLoadingLists their loading flag. */
internal fun ChangePasswordState.copy(hikes: List<UserSearchResultDto> = followers, highlightedEvents: List<UserSearchResultDto> = following,
                                      isLoadingLists: Boolean) = copy(followers = hikes, following = highlightedEvents, loadingFollows = isLoadingLists)

internal fun ProfileResponse.copy(displayName: String?) = copy(display_name = displayName)
