package app.auth

/** Failed authentication carrying a user-facing message. */
data class LoginFailure(
    val message: String,
) : AuthResult() {
    /**
     * Prints as Error(...) rather than the data-class default LoginFailure(...).
     */
    override fun toString(): String = "Error(message=$message)"
}
