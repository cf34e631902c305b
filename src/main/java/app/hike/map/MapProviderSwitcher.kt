package app.hike.map

import androidx.lifecycle.viewModelScope
import app.event.detail.ContinuationTask
import app.dispatch.j0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

suspend fun HikeMapViewModel.loadPhotos() {
    try {
        val response = api.getHikeMedia(hikeId)
        // On failure or an exception, the previous photo list stays unchanged.
        if (response.raw().isSuccessful) {
            // A missing body publishes an empty list, not null.
            photosSource.value = response.body() ?: emptyList()
            viewModelScope.launch(
                j0_2.b,
                block = ContinuationTask(this, response.body() ?: emptyList<Any>(), 7)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    } catch (_: Exception) {
    }
}

suspend fun HikeMapViewModel.toggleMapProvider() {
    // Any provider other than GOOGLE switches to GOOGLE.
    val next = if (mapProvider.value == MapProvider.GOOGLE) MapProvider.OSM else MapProvider.GOOGLE
    mapProviderStore.setMapProvider(next)
}

/** The functions above as the suspend blocks the view model and MapActionHandler launch, by kind. */
class MapProviderSwitcher(private val viewModel: HikeMapViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) viewModel.loadPhotos() else viewModel.toggleMapProvider()
}
