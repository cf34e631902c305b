/*
 * Runs one of four suspending hike-list jobs chosen by the case index fixed at construction: 0
 * checks the app version, 1 creates a hike, 2 loads stats, and any other index reloads after a 300
 * ms pause. Results reach the UI only through the view model's state holders, not through a return
 * value.
 */
package app.actions

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.seldano.data.remote.dto.CreateHikeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.event.ui.EventUiHelpers
import kotlin.coroutines.Continuation

class HikeActionLambda(
    private val caseIndex: Int,
    private val viewModel: HikeListViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HikeListViewModel, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> checkAppVersion()
            1 -> createHike()
            2 -> loadStats()
            else -> {
                delay(300L)
                viewModel.reload()
            }
        }
    }

    private suspend fun checkAppVersion() {
        try {
            val response = viewModel.api.getAppVersion()
            response.body()?.let { av ->
                if (response.isSuccessful && av.version_code > EventUiHelpers.getVersionCode(viewModel.context)) {
                    viewModel.appVersionState.value = av.version_name
                }
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun createHike() {
        viewModel.busyState.value = true
        val cm = viewModel.context.getSystemService(ConnectivityManager::class.java)
        val netCaps = cm?.activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // The device counts as connected only when the active network has internet and is
        // validated; a missing manager, network or capabilities gives false.
        val isReallyConnected = netCaps?.let {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false

        // This early return happens before the try, so the finally below does not run and the busy
        // flag must be cleared here.
        if (!isReallyConnected) {
            viewModel.saveHikeOffline()
            viewModel.busyState.value = false
            return
        }

        try {
            val response = viewModel.api.createHike(
                CreateHikeRequest(
                    title = "Nouvelle rando",
                )
            )
            if (response.isSuccessful) {
                viewModel.reload()
            } else {
                viewModel.errorMessageState.value = "Impossible de créer la randonnée"
            }
        } catch (e: Exception) {
            // A thrown call falls back to offline saving, whereas an unsuccessful reply only sets
            // an error message.
            viewModel.saveHikeOffline()
        } finally {
            viewModel.busyState.value = false
        }
    }

    private suspend fun loadStats() {
        try {
            // Uses the current year and month filters; on failure or an empty body the previous
            // stats stay shown.
            val response = viewModel.api.getHikeStats(viewModel.yearFilter.value, viewModel.monthFilter.value)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                viewModel.statsState.value = GlobalStats(
                    body.total_hikes,
                    body.total_distance_m,
                    body.total_elevation_m,
                    body.total_duration_s,
                )
            }
        } catch (e: Exception) {
        }
    }
}
