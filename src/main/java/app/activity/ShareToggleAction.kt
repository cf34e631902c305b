/*
 * Runs one of four hike actions chosen by kind: 0 silently polls the hike, 1 stops it and polls
 * again, 2 toggles feed sharing and any other value toggles link sharing. Kinds other than 0 raise
 * refreshing for their duration and write a message to error on failure.
 */
package app.activity

import com.seldano.data.remote.dto.StopHikeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import retrofit2.Response
import kotlin.coroutines.Continuation

class ShareToggleAction(
    private val kind: Int,
    private val viewModel: HikeDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * completion is dropped; only kind and viewModel are kept.
     */
    constructor(viewModel: HikeDetailViewModel, completion: Continuation<*>?, kind: Int) : this(kind, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.pollHike(silent = true)
            1 -> {
                viewModel.refreshing.value = true
                try {
                    viewModel.api.stopHike(viewModel.hikeId)
                    // Waits 1200 ms after the stop call before a visible poll.
                    delay(1200)
                    viewModel.pollHike(silent = false)
                } catch (e: Exception) {
                    // Also catches failures thrown by the poll after stopping.
                    viewModel.error.value = "Impossible de contacter le serveur"
                } finally {
                    viewModel.refreshing.value = false
                }
            }

            2 -> updateShare(
                { viewModel.api.setFeedShared(viewModel.hikeId) },
                "Impossible de modifier le partage fil"
            )

            else -> updateShare(
                { viewModel.api.setLinkShared(viewModel.hikeId) },
                "Impossible de modifier le partage lien"
            )
        }
    }

    /**
     * Success reloads the hike, a non-successful response shows the caller's failure text, and a
     * thrown exception shows the generic server message; refreshing is reset in finally either
     * way.
     */
    private suspend fun updateShare(request: suspend () -> Response<*>, failure: String) {
        viewModel.refreshing.value = true
        try {
            if (request().isSuccessful) {
                viewModel.loadHike()
            } else {
                viewModel.error.value = failure
            }
        } catch (e: Exception) {
            viewModel.error.value = "Impossible de contacter le serveur"
        } finally {
            viewModel.refreshing.value = false
        }
    }
}
