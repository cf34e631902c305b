package app.auth

/** Tokens received and stored. */
class LoginSuccess : AuthResult()
