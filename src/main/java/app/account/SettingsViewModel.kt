/*
 * Holds the settings screen's state as StateFlows that mirror the settings repository, the
 * map-provider preferences and the auth token, and writes changes back through suspend calls. Each
 * flow is shared eagerly in the view model scope, so collection starts at construction and screens
 * can read a current value at once.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.data.AuthTokenStore
import app.data.MapProviderPreferences
import app.data.PreferenceMapper
import app.data.SettingsRepository
import app.data.TransformFlow
import app.hike.map.MapProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** ViewModel des paramètres : URL du backend, thème sombre, fournisseur de carte, déconnexion. */
class SettingsViewModel(
    val repository: SettingsRepository,
    val mapPreferences: MapProviderPreferences,
    val tokenManager: AuthTokenStore,
    val authRepository: AuthRepository,
) : ViewModel() {

    val backendUrl: StateFlow<String?> = repository.backendUrlFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val darkTheme: StateFlow<Boolean> = repository.darkThemeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * OSM is shown until the stored provider arrives.
     */
    val mapProvider: StateFlow<MapProvider> = mapPreferences.mapProviderFlow.stateIn(viewModelScope, SharingStarted.Eagerly, MapProvider.OSM)

    /** The administration card shows only for a token whose role claim is "admin". */
    val isAdmin: StateFlow<Boolean> = flow<Boolean> {
        // Collects the transformed token flow with a mapper that is handed this builder's own
        // collector, so the mapper's emissions become isAdmin's values; until one arrives the
        // value is false.
        TransformFlow(tokenManager.jwtToken, 0).collect(PreferenceMapper(this, 3))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    suspend fun saveUrl(url: String) = repository.setBackendUrl(url)

    /**
     * Despite its general name, this only writes the dark-theme flag.
     */
    suspend fun updateSetting(enabled: Boolean) = repository.setDarkTheme(enabled)
}
