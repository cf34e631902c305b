package app.auth2

/** State of the register screen; isSuccess leads to the main screen. */
data class RegisterUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
)
