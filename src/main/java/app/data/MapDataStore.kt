/*
 * Defines a preferences DataStore named map_prefs on Context; the delegate creates the store once
 * and reuses it.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.mapDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "map_prefs"
)
