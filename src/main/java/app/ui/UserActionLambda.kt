/*
 * Sets actionLoading, picks one of four API calls from kind and the user's current flags,
 * refetches the user only on success, and clears actionLoading whether the call succeeds, returns
 * an error code or throws.
 */
package app.ui

import com.seldano.data.remote.dto.PublicUserDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Follow or unfollow (kind 1), block or unblock (kind 0) the user shown, then reload that user so
 * the buttons and counts follow the server.
 */
class UserActionLambda(
    private val viewModel: UserProfileViewModel,
    private val user: PublicUserDto,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.api
        viewModel.uiState.update { it.copy(actionLoading = true) }
        try {
            val response = when {
                // Kind 1 toggles following by isFollowing; any other kind toggles blocking by
                // isBlocked.
                kind == 1 && user.isFollowing -> api.unfollow(user.id)
                kind == 1 -> api.follow(user.id)
                user.isBlocked -> api.unblockUser(user.id)
                else -> api.blockUser(user.id)
            }
            val fresh = if (response.isSuccessful) api.getUser(user.id).body() else null
            viewModel.uiState.update {
                // A failed call or a null refetch body keeps the old user; a failed response shows
                // its code, e.g. 403 as "Erreur 403".
                it.copy(actionLoading = false, user = fresh ?: it.user, snackbar = if (response.isSuccessful) null else "Erreur ${response.code()}")
            }
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(actionLoading = false, snackbar = "Erreur réseau : ${e.message}") }
        }
    }
}
