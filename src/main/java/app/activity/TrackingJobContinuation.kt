/*
 * Starts the hike on the backend with the current time, then reloads it through the view model.
 */
package app.activity

import com.seldano.data.remote.dto.StartHikeRequest
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The draft hike's "Démarrer", confirmed: the hike starts now and the screen reloads it. */
class TrackingJobContinuation(private val viewModel: HikeDetailViewModel, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Usable as a launch block; the scope argument is unused. The start time is sent as Instant's
     * ISO-8601 UTC text.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshing.value = true
        try {
            val response = viewModel.api.startHike(viewModel.hikeId, StartHikeRequest(Instant.now().toString()))
            if (response.isSuccessful) viewModel.loadHike() else viewModel.error.value = "Impossible de démarrer la randonnée"
        } catch (e: Exception) {
            viewModel.error.value = "Impossible de contacter le serveur"
        } finally {
            // Cleared even when the call throws.
            viewModel.refreshing.value = false
        }
    }
}
