/*
 * Exposes the backend URL and dark-theme setting as flows over the shared settings DataStore, and
 * writes them through DataStore edits. Absent keys fall back to defaults on every read, so nothing
 * has to be stored first.
 */
package app.data

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsRepository(private val context: Context) {
    /**
     * Re-emits on each DataStore change; with no saved URL, the default is given with its trailing
     * slash removed.
     */
    val backendUrlFlow: Flow<String> = SettingsStore.getSettingsDataStore(context).data
        .map { preferences ->
            preferences[backendUrlKey] ?: DEFAULT_BACKEND_URL.trimEnd('/')
        }

    /**
     * False until a value has been saved.
     */
    val darkThemeFlow: Flow<Boolean> = SettingsStore.getSettingsDataStore(context).data
        .map { preferences ->
            preferences[darkThemeKey] ?: false
        }

    /**
     * Saved without its trailing slashes (SetBackendUrlAction), like the default.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun setBackendUrl(newBackendUrl: String) {
        SettingsStore.getSettingsDataStore(context).edit(SetBackendUrlAction(newBackendUrl, null) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setDarkTheme(enabled: Boolean) {
        // edit applies the action as one atomic read-modify-write and suspends until the change is
        // written.
        SettingsStore.getSettingsDataStore(context).edit(SetFlagPreferenceLambda(enabled, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        const val DEFAULT_BACKEND_URL = "https://hikes.example/"
        @JvmField val backendUrlKey = stringPreferencesKey("backend_url")
        @JvmField val darkThemeKey = booleanPreferencesKey("dark_theme")
    }
}
