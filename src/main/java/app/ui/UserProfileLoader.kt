package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Data loading for UserProfileViewModel.
 */
class UserProfileLoader(
    private val viewModel: UserProfileViewModel,
    private val page: Int,
) {

    fun refresh() {
        // loadedPage is set before launching, so repeated refreshes for one page start a single
        // load. A failed load is not retried for the same page.
        if (viewModel.loadedPage != page) {
            viewModel.loadedPage = page
            viewModel.viewModelScope.launch { loadUser() }
        }
    }

    private fun update(block: (UserProfileUiState) -> UserProfileUiState) {
        viewModel.uiState.update(block)
    }

    // ── User loading ──────────────────────────────────────────────────────────

    private suspend fun loadUser() {
        update { it.copy(isLoadingUser = true, errorUser = null) }
        try {
            // Reads loadedPage when the request starts, not the page given to this loader.
            val userResponse = viewModel.api.getUser(viewModel.loadedPage)
            if (userResponse.isSuccessful) {
                val user = userResponse.body()
                update { it.copy(isLoadingUser = false, user = user) }
                // The feed loads only after the user loaded successfully.
                viewModel.loadFeed(reset = true)
            } else {
                // Every non-success code gets the same message.
                update { it.copy(isLoadingUser = false, errorUser = "Utilisateur introuvable") }
            }
        } catch (e: Exception) {
            update { it.copy(isLoadingUser = false, errorUser = "Erreur réseau : ${e.message}") }
        }
    }

    // ── Feed loading ──────────────────────────────────────────────────────────

    suspend fun loadUserHikes() {
        // This only clears isLoadingHikes, so the caller sets it first. A null body becomes an
        // empty list.
        try {
            val response = viewModel.api.getUserHikes(viewModel.loadedPage)
            if (response.isSuccessful) {
                update { it.copy(userHikes = response.body() ?: emptyList(), isLoadingHikes = false) }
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
            val response = viewModel.api.getPublicHikes(viewModel.loadedPage)
            if (response.isSuccessful) {
                update { it.copy(feedHikes = response.body() ?: emptyList(), isLoadingHikes = false) }
            } else {
                update { it.copy(isLoadingHikes = false) }
            }
        } catch (e: Exception) {
            // Errors only end the loading state; the current list is kept
            update { it.copy(isLoadingHikes = false) }
        }
    }
}
