/*
 * Sends an accepted or declined answer for eventId. On success it refreshes and posts a matching
 * snackbar, and any exception posts a network error. It never touches actionLoading.
 */
package app.event.detail

import com.seldano.data.remote.dto.RespondRequest
import kotlinx.coroutines.flow.update

class RespondInvitationLambda(val viewModel: EventViewModel, val eventId: Int, val accepted: Boolean) {

    suspend operator fun invoke() {
        val state = viewModel.state
        try {
            val r = viewModel.api.respondToEvent(
                eventId,
                RespondRequest(if (accepted) "accepted" else "declined")
            )
            // An unsuccessful response is dropped silently, with no message.
            if (r.isSuccessful) {
                viewModel.refresh()
                state.update {
                    it.copy(snackbar = if (accepted) "Participation confirmée ✓" else "Invitation déclinée")
                }
            }
        } catch (e: Exception) {
            state.update {
                it.copy(snackbar = "Erreur réseau")
            }
        }
    }
}
