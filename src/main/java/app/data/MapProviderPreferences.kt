package app.data

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MapProviderPreferences(private val appContext: Context) {

    /**
     * Renaming this key drops every stored choice.
     */
    private val mapProviderKey = PreferencesKeys.stringKey("map_provider_v2")

    val mapProviderFlow: Flow<MapProvider> = appContext.mapDataStore
        .data
        .map { prefs ->
            when (prefs[mapProviderKey]) {
                // Values are matched by enum name, so renaming a constant falls back to ESRI.
                MapProvider.MAPLIBRE.name -> MapProvider.MAPLIBRE
                MapProvider.ESRI.name -> MapProvider.ESRI
                else -> MapProvider.ESRI
            }
        }
}
