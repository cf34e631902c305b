/*
 * Holds one preferences DataStore for the file named settings, so every caller shares the single
 * instance DataStore requires.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal object SettingsStore {
    private val Context.settingsDataStore by preferencesDataStore(name = "settings")

    @JvmName("settingsDataStoreOf") fun getSettingsDataStore(context: Context): DataStore<Preferences> {
        return context.settingsDataStore
    }
}
