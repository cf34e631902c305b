package app.ui

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Data loading for UserProfileViewModel. Launched as a block, kind 1 loads the user, 2 their
 * followers and 3 the users they follow.
 */
class UserProfileLoader(
    private val viewModel: UserProfileViewModel,
    private val userId: Int,
) : suspend (CoroutineScope) -> Unit {
    private var kind = 1

    constructor(viewModel: UserProfileViewModel, continuation: Continuation<*>?, kind: Int) : this(viewModel, -1) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 1) loadUser() else loadFollows(kind == 2)

    fun refresh() {
        // userId is set before launching, so repeated refreshes for one user start a single
        // load. A failed load is not retried for the same user.
        if (viewModel.userId != userId) {
            viewModel.userId = userId
            viewModel.viewModelScope.launch { loadUser() }
        }
    }

    private fun update(block: (UserProfileUiState) -> UserProfileUiState) {
        viewModel.uiState.update(block)
    }

    // ── User loading ──────────────────────────────────────────────────────────

    private suspend fun loadUser() {
        update { it.copy(isLoading = true, error = null) }
        try {
            // Reads the view model's userId when the request starts, not the one given to this loader.
            val userResponse = viewModel.api.getUser(viewModel.userId)
            if (userResponse.isSuccessful) {
                val user = userResponse.body()
                update { it.copy(isLoading = false, user = user) }
                // The feed loads only after the user loaded successfully.
                viewModel.loadFeed(reset = true)
            } else {
                // Every non-success code gets the same message.
                update { it.copy(isLoading = false, error = "Utilisateur introuvable") }
            }
        } catch (e: Exception) {
            update { it.copy(isLoading = false, error = "Erreur réseau : ${e.message}") }
        }
    }

    // ── Feed loading ──────────────────────────────────────────────────────────

    suspend fun loadUserHikes() {
        // This only clears isLoadingHikes, so the caller sets it first. A null body becomes an
        // empty list.
        try {
            val response = viewModel.api.getUserHikes(viewModel.userId)
            if (response.isSuccessful) {
                update { it.copy(hikes = response.body() ?: emptyList(), isLoadingHikes = false) }
            } else {
                update { it.copy(isLoadingHikes = false) }
            }
        } catch (e: Exception) {
            // Errors only end the loading state; the current list is kept
            update { it.copy(isLoadingHikes = false) }
        }
    }

    suspend fun loadPublicHikes() {
        try {
            val response = viewModel.api.getUserHikes(viewModel.userId)
            if (response.isSuccessful) {
                update { it.copy(hikes = response.body() ?: emptyList(), isLoadingHikes = false) }
            } else {
                update { it.copy(isLoadingHikes = false) }
            }
        } catch (e: Exception) {
            // Errors only end the loading state; the current list is kept
            update { it.copy(isLoadingHikes = false) }
        }
    }

    // ── Followers / following sheets ─────────────────────────────────────────

    private suspend fun loadFollows(followers: Boolean) {
        try {
            val id = viewModel.userId
            val users = (if (followers) viewModel.api.getFollowers(id) else viewModel.api.getFollowing(id)).body() ?: emptyList()
            update { if (followers) it.copy(followers = users, isLoadingSheet = false) else it.copy(following = users, isLoadingSheet = false) }
        } catch (e: Exception) {
            update { it.copy(isLoadingSheet = false) }
        }
    }
}
