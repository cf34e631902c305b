/*
 * Deletes an admin user in a coroutine and reports the outcome through the admin view model's
 * state and messages. The dialog spinner is set first and cleared on every path. Success also
 * closes the delete dialog and reloads the list. A server error closes the dialog without
 * reloading. A thrown exception only stops the spinner, so the dialog stays open with the user
 * still selected.
 */
package app.sync

import admin.ui.AdminViewModel
import com.seldano.data.remote.dto.AdminUserDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Suspend block launched by the admin delete confirmation (AdminScreenAction): kind 25 deletes the user. */
class c0(
    private val viewModel: AdminViewModel,
    private val user: AdminUserDto,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.update { it.copy(dialogLoading = true) }
        try {
            val response = viewModel.api.deleteAdminUser(user.id)
            // isSuccessful means a 2xx code, so a 404, for example, takes the else branch and
            // shows "Erreur serveur (404)".
            if (response.isSuccessful) {
                state.update { it.copy(dialogLoading = false, showDeleteDialog = false, deletingUser = null) }
                viewModel.showMessage("Utilisateur supprimé")
                viewModel.refresh()
            } else {
                state.update { it.copy(dialogLoading = false, showDeleteDialog = false, deletingUser = null) }
                viewModel.showMessage("Erreur serveur (" + response.code() + ")")
            }
        } catch (e: Exception) {
            state.update { it.copy(dialogLoading = false) }
            viewModel.showMessage("Erreur réseau : ${e.message}")
        }
    }
}
