/*
 * Holds the login screen state in one StateFlow and drives login from it. On creation it loads the
 * first stored backend URL into serverUrl. login checks its inputs synchronously, then runs the
 * repository call in viewModelScope and moves the state through loading to success or error.
 * ResetEmailHandler writes to _uiState directly for the reset dialog and the URL field.
 */
package app.auth2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.LoginFailure
import app.auth.LoginSuccess
import app.data.SettingsRepository
import app.net.BackendApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** ViewModel de l'écran de connexion. */
class LoginViewModel(
    val authRepository: AuthRepository,
    val settingsStore: SettingsRepository,
    val api: BackendApi,
) : ViewModel() {

    /**
     * Public because ResetEmailHandler reads and replaces it. Until init loads the stored URL,
     * serverUrl stays blank, so login rejects attempts made before that point.
     */
    val _uiState = MutableStateFlow(LoginUiState(
        isLoading = false,
        error = null,
        isSuccess = false,
        serverUrl = "",
        showForgotDialog = false,
        isSendingReset = false,
        resetSent = false
    ))
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Only the first emission is taken. Later changes to the stored URL do not reach this
            // state from here.
            val initial = settingsStore.backendUrlFlow.first()
            _uiState.update { it.copy(serverUrl = initial) }
        }
    }

    fun login(
        username: String,
        password: String,
    ) {
        // Blank fields are rejected before the URL check and no coroutine starts. Only the error
        // is set, so earlier flags stay as they were.
        if (username.isBlank() || password.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "Remplis tous les champs")
            return
        }
        if (_uiState.value.serverUrl.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "L'URL du serveur est requise")
            return
        }
        viewModelScope.launch {
            // A new attempt clears the previous error and success before the repository call, so
            // stale results don't show while loading.
            _uiState.update { it.copy(isLoading = true, error = null, isSuccess = false) }
            val result = authRepository.login(
                username = username,
                password = password,
            )
            if (result is LoginSuccess) {
                _uiState.update { it.copy(isLoading = false, isSuccess = true) }
            } else {
                // The failure carries the user-facing message.
                _uiState.update { it.copy(isLoading = false, error = (result as LoginFailure).message) }
            }
        }
    }
}
