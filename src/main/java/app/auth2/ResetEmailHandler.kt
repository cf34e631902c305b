/*
 * Handles a string from the login screen, picked by kind: kind 0 sends a password-reset request
 * for the given email, and any other kind stores it as the backend URL.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResetEmailHandler(
    val viewModel: LoginViewModel,
    val kind: Int,
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (kind == 0) {
            // Blank input does nothing. Otherwise isSendingReset wraps the API call, and resetSent
            // becomes true whether or not the call succeeds.
            if (value.isNotBlank()) {
                viewModel.viewModelScope.launch {
                    viewModel._uiState.value = viewModel._uiState.value.copy(isSendingReset = true)
                    try {
                        viewModel.api.forgotPassword(mapOf("email" to value))
                    } catch (e: Exception) {
                        // L'échec est ignoré : la confirmation s'affiche quand même.
                    }
                    viewModel._uiState.value = viewModel._uiState.value.copy(isSendingReset = false, resetSent = true)
                }
            }
        } else {
            // The screen state changes at once. Persisting runs asynchronously, so the stored URL
            // can lag behind what is shown.
            viewModel._uiState.value = viewModel._uiState.value.copy(serverUrl = value)
            viewModel.viewModelScope.launch { viewModel.settingsStore.setBackendUrl(value) }
        }
    }
}
