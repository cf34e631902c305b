package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.BackendApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Another user's profile (route user/{userId}): the user, their shared hikes page by page, the
 * follower sheets. Loading and the follow/block actions run in UserProfileLoader and UserActionLambda.
 */
class UserProfileViewModel(@JvmField val api: BackendApi) : ViewModel() {

    @JvmField val uiState = MutableStateFlow(
        UserProfileUiState(true, null, emptyList(), false, true, null, false, null, ViewMode.LIST, false, false, emptyList(), emptyList(), false)
    )

    /** Id of the user shown; UserProfileLoader sets it before loading. */
    var userId = -1

    private var page = 1

    fun clearError() = uiState.update { it.copy(error = null, snackbar = null) }

    fun setViewMode(mode: ViewMode) = uiState.update { it.copy(viewMode = mode) }

    fun hideFollowers() = uiState.update { it.copy(showFollowersSheet = false) }

    fun hideFollowing() = uiState.update { it.copy(showFollowingSheet = false) }

    /** Loads the first page again (reset) or the next one, 20 hikes a page. */
    fun loadFeed(reset: Boolean) {
        val state = uiState.value
        if (!reset && (state.isLoadingHikes || !state.hasMoreHikes)) return
        if (reset) page = 1
        uiState.update { it.copy(isLoadingHikes = true) }
        viewModelScope.launch {
            // The page asked for is kept, so a load landing after a reset advances from its own page.
            val requested = page
            try {
                val response = api.getUserHikes(userId, requested, 20)
                val hikes = response.body()
                if (response.isSuccessful && hikes != null) {
                    uiState.update { it.copy(hikes = if (reset) hikes else it.hikes + hikes, hasMoreHikes = hikes.size >= 20, isLoadingHikes = false) }
                    page = requested + 1
                } else {
                    uiState.update { it.copy(isLoadingHikes = false) }
                }
            } catch (e: Exception) {
                uiState.update { it.copy(isLoadingHikes = false, snackbar = "Erreur réseau : ${e.message}") }
            }
        }
    }
}
