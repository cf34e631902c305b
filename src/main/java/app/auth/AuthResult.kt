package app.auth

/** Outcome of [AuthRepository.login]: [LoginSuccess] or [LoginFailure] with its message. */
sealed class AuthResult
