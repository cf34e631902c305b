package app.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsRepository(private val context: Context) {
    val backendUrlFlow: Flow<String> = SettingsStore.getSettingsDataStore(context).data
        .map { preferences ->
            preferences[backendUrlKey] ?: DEFAULT_BACKEND_URL.trimEnd('/')
        }

    /**
     * Reads false until the key has been written.
     */
    val darkThemeFlow: Flow<Boolean> = SettingsStore.getSettingsDataStore(context).data
        .map { preferences ->
            preferences[darkThemeKey] ?: false
        }

    /**
     * Saved exactly as given, so a stored URL may keep a trailing slash, unlike the default.
     */
    suspend fun setBackendUrl(newBackendUrl: String) {
        SettingsStore.getSettingsDataStore(context).edit { preferences ->
            preferences[backendUrlKey] = newBackendUrl
        }
    }

    companion object {
        const val DEFAULT_BACKEND_URL = "https://hikes.example/"
        val backendUrlKey = stringPreferencesKey("backend_url")
        val darkThemeKey = booleanPreferencesKey("dark_theme")
    }
}
