/*
 * Keeps the access and refresh tokens in encrypted shared preferences and mirrors them in state
 * flows that start from the stored values. Saving or clearing first queues the preference write on
 * the IO dispatcher and then updates the flows. As a result, observers of authenticated see a
 * change only after the write has been queued.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Stores auth JWT tokens locally.
 */
class AuthTokenStore(val context: Context) {
    
    @get:JvmName("getPrefs\$app_debug")
    internal val prefs: SharedPreferences by lazy {
        // Keys and values are encrypted with a master key kept in the Android keystore.
        EncryptedSharedPreferences.create(
            context,
            "auth_prefs",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
    
    private fun getPrefs(): SharedPreferences = prefs as SharedPreferences
    
    // A token that cannot be read from the preferences starts out as null.
    val jwtToken = MutableStateFlow(
        try { getPrefs().getString("jwt_token", null) } catch (e: Exception) { null }
    )
    val refreshToken = MutableStateFlow(
        try { getPrefs().getString("refresh_token", null) } catch (e: Exception) { null }
    )

    val jwtTokenFlow = jwtToken
    /**
     * Maps each token value to whether it is non-null; it does not check the token's expiry or
     * content.
     */
    val authenticated = jwtTokenFlow.map { it != null }

    fun getToken(): String? = jwtToken.value
    
    /**
     * Both tokens go into a single edit so they are written together; apply() returns before the
     * disk write finishes.
     */
    suspend fun saveTokens(accessToken: String, refreshToken: String) {
        withContext(Dispatchers.IO) {
            getPrefs().edit()
                .putString("jwt_token", accessToken)
                .putString("refresh_token", refreshToken)
                .apply()
        }
        jwtToken.value = accessToken
        this.refreshToken.value = refreshToken
    }
    
    /**
     * Removes both keys in one edit and then sets both flows to null, which makes authenticated
     * emit false.
     */
    suspend fun clearTokens() {
        withContext(Dispatchers.IO) {
            getPrefs().edit()
                .remove("jwt_token")
                .remove("refresh_token")
                .apply()
        }
        jwtToken.value = null
        refreshToken.value = null
    }
}
