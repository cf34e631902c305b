/*
 * Saves one profile field, the display name for kind 0 or the email for any other kind, by sending
 * a single-entry map to viewModel.api.updateProfile. Each save first sets isSaving and clears both
 * messages. It then ends with isSaving false and either a success message with the profile patched
 * locally, or an error message. Every setState copies viewModel.state.value as read at that
 * moment, so fields changed by other tasks in between are kept.
 */
package app.profile.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper for ProfileFieldUpdateTask coroutine logic in ChangePasswordModel.
 * Kind 0 saves the display name, kind 1 the email.
 */
internal class ProfileFieldUpdateTask(private val viewModel: ChangePasswordModel, private val value: String, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Only kind 0 selects the display name, so every other value, not just 1, saves the email.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) displayName() else email()

    private suspend fun displayName() {
        // Clearing both messages first means a message from an earlier save never carries over
        // into this one's result.
        viewModel.setState(viewModel.state.value.copy(isSaving = true, successMessage = null, errorMessage = null))
        try {
            val resp = viewModel.api.updateProfile(
                mapOf("display_name" to value)
            )
            if (resp.isSuccessful) {
                // The cached profile is patched with the sent value rather than reloaded. If
                // profile is still null it stays null, but the success message is set anyway.
                viewModel.setState(viewModel.state.value.copy(
                    isSaving = false,
                    profile = viewModel.state.value.profile?.copy(display_name = value),
                    successMessage = "Nom mis à jour"
                ))
            } else {
                // A server reply that is not successful gets this message, while a thrown
                // exception gets the different one below, so the two failures can be told apart.
                viewModel.setState(viewModel.state.value.copy(isSaving = false, errorMessage = "Erreur lors de la mise à jour"))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(isSaving = false, errorMessage = "Impossible de contacter le serveur"))
        }
    }


    private suspend fun email() {
        viewModel.setState(viewModel.state.value.copy(isSaving = true, successMessage = null, errorMessage = null))
        try {
            val resp = viewModel.api.updateProfile(
                mapOf("email" to value)
            )
            if (resp.isSuccessful) {
                // This mirrors the display-name path but patches only the email field of the
                // cached profile.
                viewModel.setState(viewModel.state.value.copy(
                    isSaving = false,
                    profile = viewModel.state.value.profile?.copy(email = value),
                    successMessage = "Email mis à jour"
                ))
            } else {
                viewModel.setState(viewModel.state.value.copy(isSaving = false, errorMessage = "Erreur lors de la mise à jour"))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(isSaving = false, errorMessage = "Impossible de contacter le serveur"))
        }
    }

}
