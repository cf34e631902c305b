/*
 * Runs one of three suspending jobs chosen by the case index: 0 deletes a hike, 1 stops a hike,
 * and any other index deletes a photo. The owner is cast to the view model each job needs, so a
 * mismatched index and owner throws ClassCastException. Non-negative hike ids go to the server,
 * while negative ids are local rows stored under the negated value.
 */
package app.actions

import androidx.lifecycle.ViewModel
import app.media.MediaViewModel
import com.seldano.data.remote.dto.StopHikeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class MediaDeleteLambda(
    private val caseIndex: Int,
    private val owner: ViewModel,
    private val targetId: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ViewModel, targetId: Int, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, owner, targetId)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> deleteHike(owner as HikeListViewModel)
            1 -> stopHikeAndSync(owner as HikeListViewModel)
            else -> deleteMedia(owner as MediaViewModel)
        }
    }

    private suspend fun deleteHike(hikes: HikeListViewModel) {
        hikes.busyState.value = true
        // Negative ids refer to hikes kept only in the local database
        if (targetId >= 0) {
            try {
                val response = hikes.api.deleteHike(targetId)
                if (response.isSuccessful) {
                    hikes.reload()
                } else {
                    hikes.errorMessageState.value = "Impossible de supprimer la randonnée"
                }
            } catch (e: Exception) {
                hikes.errorMessageState.value = "Impossible de contacter le serveur"
            } finally {
                hikes.busyState.value = false
            }
        } else {
            // For example, targetId -5 deletes local row 5; a failing delete is swallowed and the
            // list still reloads.
            runCatching {
                hikes.localHikeDao.deleteById(-targetId)
            }
            hikes.reload()
            hikes.busyState.value = false
        }
    }

    private suspend fun stopHikeAndSync(hikes: HikeListViewModel) {
        hikes.busyState.value = true
        try {
            if (targetId >= 0) {
                // The server reply is not checked, so only a thrown exception sets the error
                // message.
                hikes.api.stopHike(targetId, StopHikeRequest())
            } else {
                runCatching {
                    hikes.localHikeDao.markStopped(-targetId, System.currentTimeMillis())
                }
                // Sync runs in the sync manager's own scope, so this job reloads without waiting
                // for the upload.
                hikes.offlineSyncManager.scope.launch {
                    hikes.offlineSyncManager.syncPendingHikes()
                }
            }
            hikes.reload()
        } catch (e: Exception) {
            hikes.errorMessageState.value = "Impossible de contacter le serveur"
        } finally {
            hikes.busyState.value = false
        }
    }

    private suspend fun deleteMedia(media: MediaViewModel) {
        // deletingId flags the photo being deleted; both branches below reset it to null.
        media.uiState.update { it.copy(deletingId = targetId) }
        // A thrown call becomes null and takes the same error branch as an unsuccessful reply.
        val resp = runCatching { media.api.deleteMedia(targetId) }.getOrNull()
        if (resp != null && resp.isSuccessful) {
            media.uiState.update { state ->
                val remaining = state.photos.filter { it.id != targetId }
                var selected = state.selectedIndex
                // Keep the selection inside the remaining list
                if (selected == null || remaining.isEmpty()) {
                    selected = null
                } else if (selected >= remaining.size) {
                    selected = remaining.size - 1
                }
                state.copy(photos = remaining, selectedIndex = selected, deletingId = null)
            }
        } else {
            media.uiState.update { it.copy(deletingId = null, error = "Erreur lors de la suppression") }
        }
    }
}
