package app.auth2

/**
 * Immutable snapshot. Every change replaces it with a copy.
 */
data class LoginUiState(
    val isLoading: Boolean,
    val error: String?,
    val isSuccess: Boolean,
    // URL du backend, modifiable depuis l'écran.
    val serverUrl: String,
    // Affichage / état de la boîte « Mot de passe oublié ».
    val showForgotDialog: Boolean,
    val isSendingReset: Boolean,
    val resetSent: Boolean,
)
