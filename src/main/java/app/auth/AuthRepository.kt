package app.auth

import app.data.AuthTokenStore
import app.net.RandomTrackApi
import com.seldano.data.remote.dto.LoginRequest
import com.seldano.data.remote.dto.LoginResponse

/** Networking-only auth against the API, persisting tokens in the token store. */
class AuthRepository(
    val api: RandomTrackApi,
    val tokenManager: AuthTokenStore,
) {
    /** Logs in then persists both tokens. Never throws: any failure (HTTP error or
     *  network exception) is captured into a user-facing French message via [LoginFailure]. */
    suspend fun login(username: String, password: String): AuthResult = try {
        val response = api.login(LoginRequest(username, password))
        if (response.isSuccessful) {
            // A successful response without a body throws here, so the catch reports it as an
            // unreachable server.
            val body: LoginResponse = response.body()!!
            tokenManager.saveTokens(
                accessToken = body.token,
                refreshToken = body.refresh_token,
            )
            LoginSuccess()
        } else {
            // HTTP 429 gets its own message; every other error status is reported as bad
            // credentials.
            if (response.code() == 429) {
                LoginFailure("Trop de tentatives \u2014 r\u00e9essaie dans 1 minute")
            } else {
                LoginFailure("Identifiants incorrects")
            }
        }
    } catch (e: Exception) {
        // A null exception message is printed as the text "null".
        LoginFailure("Impossible de contacter le serveur : ${e.message}")
    }
}
