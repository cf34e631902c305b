/*
 * Runs a hike map's background work on shared view-model state: a per-second elapsed timer, a
 * loader for server hikes or local unsynced ones, a 15-second status poll and a stop action.
 * statusSource links them: resolveHike and finishHike set it, and the poll runs only while it
 * reads "active". resolveHike launches the poll itself, once loading ends and only for
 * non-negative ids.
 */
package app.hike.map

import androidx.lifecycle.viewModelScope
import com.seldano.data.remote.dto.StopHikeRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun HikeMapViewModel.updateElapsed(scope: CoroutineScope) {
    while (scope.isActive) {
        val start = startTime
        // Example: a start of 10_000 ms and a current time of 12_500 ms give 2 s, and a clock
        // behind the start gives 0.
        elapsedSource.value = if (start != null) {
            ((System.currentTimeMillis() - start) / 1000).coerceAtLeast(0)
        } else {
            0
        }
        delay(1_000)
    }
}

suspend fun HikeMapViewModel.resolveHike() {
    loadingSource.value = true
    errorSource.value = null
    val id = hikeId
    if (id >= 0) {
        loadTrack()
    } else {
        // Negative ids point to hikes stored locally and not yet synced.
        val pending = runCatching { localHikeDao.getById(-id) }.getOrNull()
        // Status is null when there is no local record or when runCatching catches a failed
        // lookup.
        statusSource.value = when {
            pending == null -> null
            pending.isStopped -> "completed"
            else -> "active"
        }
        startTime = pending?.startedAt
    }
    loadingSource.value = false
    if (id >= 0) viewModelScope.launch { watchHikeStatus(this) }
}

suspend fun HikeMapViewModel.watchHikeStatus(scope: CoroutineScope) {
    while (scope.isActive) {
        if (statusSource.value != "active") break
        delay(15_000)
        // Checked again after the delay, so a stop during the wait skips the reload.
        if (statusSource.value != "active") break
        loadTrack()
    }
}

suspend fun HikeMapViewModel.finishHike() {
    try {
        val id = hikeId
        if (id >= 0) {
            // A refused stop leaves the hike active, as the server keeps it.
            if (!api.stopHike(id, StopHikeRequest()).isSuccessful) {
                errorSource.value = "Impossible d'arr\u00eater la randonn\u00e9e"
                return
            }
            loadTrack()
        } else {
            // A local id is negated back to its stored key, and the sync runs on the sync
            // manager's scope without being awaited.
            runCatching { localHikeDao.markStopped(-id, System.currentTimeMillis()) }
            offlineSyncManager.scope.launch { offlineSyncManager.syncPendingHikes() }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        errorSource.value = "Impossible de contacter le serveur"
        return
    }
    // Set only once the stop went through.
    statusSource.value = "completed"
    finishedSource.value = true
}

/** The jobs above as the suspend blocks launched by the view model and MapActionHandler, by kind. */
class HikeTrackerJob(private val viewModel: HikeMapViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 is the timer, 1 the loader and 2 the poll; any other value is the stop.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> viewModel.updateElapsed(scope)
        1 -> viewModel.resolveHike()
        2 -> viewModel.watchHikeStatus(scope)
        else -> viewModel.finishHike()
    }
}
