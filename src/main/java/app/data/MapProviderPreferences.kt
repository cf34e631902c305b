package app.data

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.hike.map.MapProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MapProviderPreferences(private val appContext: Context) {

    /**
     * Renaming this key drops every stored choice.
     */
    @JvmField val mapProviderKey = stringPreferencesKey("map_provider_v2")

    val mapProviderFlow: Flow<MapProvider> = appContext.mapDataStore
        .data
        .map { prefs ->
            when (prefs[mapProviderKey]) {
                // Values are matched by enum name, so renaming a constant falls back to OSM.
                MapProvider.GOOGLE.name -> MapProvider.GOOGLE
                MapProvider.OSM.name -> MapProvider.OSM
                else -> MapProvider.OSM
            }
        }

    /** Stores the provider's name through the PreferencesUpdate edit block. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setMapProvider(provider: MapProvider) {
        appContext.mapDataStore.edit(PreferencesUpdate(this, provider, null) as suspend (MutablePreferences) -> Unit)
    }
}
