package app.data

import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Maps each value before passing it on; mode 0: backend URL, 1: dark theme,
// 2: role claim of a JWT, 3: role is "admin", otherwise: status is "active".
class PreferenceMapper<T>(
    private val upstream: FlowCollector<T>,
    private val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val result: Any? = when (mode) {
            0 -> {
                val preferences = value as Preferences
                preferences[SettingsRepository.backendUrlKey] ?: SettingsRepository.DEFAULT_BACKEND_URL.trimEnd('/')
            }
            1 -> {
                val preferences = value as Preferences
                preferences[SettingsRepository.darkThemeKey] ?: false
            }
            2 -> {
                val token = value as String?
                token?.extractJwtRole()
            }
            3 -> (value as String?) == "admin"
            else -> (value as String?) == "active"
        }
        // Unchecked cast: T must match this mode's result type (String for 0, String? for 2,
        // Boolean otherwise).
        upstream.emit(result as T)
    }
}

// Reads the non-empty "role" claim from the token's payload, or null if it cannot be read.
private fun String.extractJwtRole(): String? =
    try {
        // Takes the middle segment of a dotted token; input without a dot yields null.
        split(".").getOrNull(1)?.let { payload ->
            val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING), Charsets.UTF_8)
            JSONObject(json).optString("role", "").ifEmpty { null }
        }
    } catch (e: Exception) {
        // Bad Base64 or JSON gives no role instead of throwing.
        null
    }
