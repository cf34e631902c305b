/*
 * Validates the sign-up form locally, then registers through the API and stores the returned
 * tokens, exposing progress, error and success as one RegisterUiState.
 */
package app.auth2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AuthTokenStore
import app.net.BackendApi
import com.seldano.data.remote.dto.RegisterRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** ViewModel de l'écran d'inscription : crée le compte puis garde ses jetons, comme la connexion. */
class RegisterViewModel(
    val api: BackendApi,
    val tokenManager: AuthTokenStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RegisterUiState())
    val uiState: StateFlow<RegisterUiState> = _uiState.asStateFlow()

    /**
     * A blank username or password, or a mismatched confirmation, is rejected before any network
     * call, and isLoading and isSuccess keep their previous values.
     */
    fun submit(username: String, password: String, confirm: String, email: String) {
        if (username.isBlank() || password.isBlank()) {
            _uiState.update { it.copy(error = "Remplis tous les champs") }
            return
        }
        if (password != confirm) {
            _uiState.update { it.copy(error = "Les mots de passe ne correspondent pas") }
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                // Username and email are trimmed, the password is sent as typed, and a blank email
                // becomes null.
                val response = api.register(RegisterRequest(username.trim(), password, email.trim().ifBlank { null }))
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    tokenManager.saveTokens(accessToken = body.token, refreshToken = body.refresh_token)
                    _uiState.update { it.copy(isLoading = false, isSuccess = true) }
                } else {
                    // Status 409 means the name or email is taken. Any other failure, or a success
                    // without a body, shows the status code, for example "Erreur serveur (500)".
                    val message = if (response.code() == 409) "Nom d'utilisateur ou email déjà utilisé" else "Erreur serveur (" + response.code() + ")"
                    _uiState.update { it.copy(isLoading = false, error = message) }
                }
            } catch (e: Exception) {
                // The exception's own message is appended, and it reads "null" when the exception
                // has none.
                _uiState.update { it.copy(isLoading = false, error = "Impossible de contacter le serveur : ${e.message}") }
            }
        }
    }
}
