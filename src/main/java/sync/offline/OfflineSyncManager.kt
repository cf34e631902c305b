/*
 * Pushes locally stored, stopped hikes to the server whenever a default network becomes available.
 * A network callback launches syncPendingHikes on the given scope, and the mutex keeps overlapping
 * runs from syncing the same hike concurrently. Each hike is created on the server if it has no
 * server id, then started and stopped, and its local row is deleted only once every step succeeds
 * or returns a tolerated code.
 */
package sync.offline

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import com.seldano.data.remote.dto.CreateHikeRequest
import com.seldano.data.remote.dto.StartHikeRequest
import com.seldano.data.remote.dto.StopHikeRequest
import app.data.HikeDao
import app.data.PendingLocalHike
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.net.RandomTrackApi

class OfflineSyncManager(
    context: Context,
    val scope: CoroutineScope,
    private val localHikeDao: HikeDao,
    private val api: RandomTrackApi
) {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val syncMutex = Mutex()

    private suspend fun syncHike(hike: PendingLocalHike) {
        // The new server id is stored before start and stop, so a failed later step is retried
        // against the same server hike rather than creating another.
        val serverId = hike.serverId ?: run {
            val res = api.createHike(CreateHikeRequest(title = hike.title))
            if (!res.isSuccessful) return
            res.body()?.id ?: return
        }.also { id ->
            localHikeDao.assignServerId(hike.id, id)
        }

        val startRes = api.startHike(
            serverId,
            StartHikeRequest(Instant.ofEpochMilli(hike.startedAt).toString())
        )
        // A 409 Conflict counts like success, so a hike started on an earlier attempt still moves
        // on to stop.
        if (!startRes.isSuccessful && startRes.code() != 409) return

        val stopRes = api.stopHike(
            serverId,
            StopHikeRequest(hike.stoppedAt?.let { Instant.ofEpochMilli(it).toString() })
        )
        // Besides success, 409 and 404 also let the local row be deleted; any other code keeps it
        // for the next run.
        if (!stopRes.isSuccessful && stopRes.code() != 409 && stopRes.code() != 404) return

        localHikeDao.deleteById(hike.id)
        Log.i("OfflineSyncManager", "Rando offline ${hike.id} synchronisée → serveur $serverId")
    }

    /**
     * Pending hikes are pushed each time a default network becomes available.
     */
    fun startNetworkMonitoring() {
        // If the service is null, monitoring is skipped; each call registers another callback.
        connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                scope.launch { syncPendingHikes() }
            }
        })
    }

    suspend fun syncPendingHikes() = syncMutex.withLock {
        localHikeDao.fetchUnsyncedHikes()
            .filter { it.isStopped }
            .forEach { hike ->
                try {
                    syncHike(hike)
                } catch (e: Exception) {
                    // Catching per hike lets the remaining hikes still sync; the failed one stays
                    // stored locally.
                    Log.w("OfflineSyncManager", "Sync échouée pour rando ${hike.id} — retry au prochain réseau", e)
                }
            }
    }
}
