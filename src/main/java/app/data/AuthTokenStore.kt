package app.data

import android.content.Context
import android.content.SharedPreferences
import coil.decode.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Stores auth JWT tokens locally.
 */
class AuthTokenStore(val context: Context) {
    
    /**
     * Must stay above jwtToken and refreshToken, whose initializers read it during construction.
     */
    private val prefs by lazy(a_2(this, 1))
    
    private fun getPrefs(): SharedPreferences = prefs as SharedPreferences
    
    // A token that cannot be read from the preferences starts out as null.
    val jwtToken = MutableStateFlow(
        try { getPrefs().getString("jwt_token", null) } catch (e: Exception) { null }
    )
    /**
     * Read separately, so one failed read does not null the other token.
     */
    val refreshToken = MutableStateFlow(
        try { getPrefs().getString("refresh_token", null) } catch (e: Exception) { null }
    )

    val jwtTokenFlow = jwtToken
    /**
     * True exactly when a JWT is present; refreshToken is ignored.
     */
    val authenticated = f8.i0_2(jwtTokenFlow.map { it != null }, 2)
    
    suspend fun saveTokens(jwt: String, refresh: String) {
        withContext(Dispatchers.IO) {
            getPrefs().edit()
                .putString("jwt_token", jwt)
                .putString("refresh_token", refresh)
                .apply()
        }
        // Flows change only after the edit is applied, so observers and prefs agree.
        jwtToken.value = jwt
        refreshToken.value = refresh
    }
    
    suspend fun clearTokens() {
        withContext(Dispatchers.IO) {
            getPrefs().edit()
                .remove("jwt_token")
                .remove("refresh_token")
                .apply()
        }
        // A null JWT turns authenticated false.
        jwtToken.value = null
        refreshToken.value = null
    }
}
