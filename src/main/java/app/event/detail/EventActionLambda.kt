/*
 * Runs one of several event-detail actions inside a coroutine, chosen by resumeCase: 0 switches
 * the view model to selectedId, 1 joins the event, 2 withdraws the user's response, and any other
 * value loads the current user's id. Cases 1 and 2 set actionLoading, call the API for
 * viewModel.eventId, and on success call refresh and post a snackbar. On failure they clear
 * actionLoading and post an error message instead.
 */
package app.event.detail

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EventActionLambda(val resumeCase: Int, val selectedId: Int, val viewModel: EventViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor always sets selectedId to 0, so case 0 run through it compares the stored
     * eventId against 0.
     */
    constructor(viewModel: EventViewModel, completion: Continuation<*>?, resumeCase: Int) : this(resumeCase, 0, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (resumeCase) {
            0 -> {
                // Picking the event already stored does not refresh or relaunch anything, but the
                // user-id check below still runs every time.
                if (viewModel.eventId != selectedId) {
                    viewModel.eventId = selectedId
                    viewModel.refresh()
                    viewModel.viewModelScope.launch { ContinuationTask(viewModel, 1)(this) }
                }
                // Case 3 has no branch of its own and falls to else, so this launches a separate
                // profile load in viewModelScope rather than in the scope passed in.
                if (viewModel.state.value.myUserId == null) viewModel.viewModelScope.launch { EventActionLambda(3, selectedId, viewModel)(this) }
            }
            1 -> {
                val state = viewModel.state
                state.update { it.copy(actionLoading = true) }
                try {
                    // Reads eventId when the call is made, so it targets whichever event case 0
                    // last stored.
                    val r = viewModel.api.joinEvent(viewModel.eventId)
                    // In this method only the failure paths reset actionLoading.
                    if (r.isSuccessful) {
                        viewModel.refresh()
                        state.update { it.copy(snackbar = "Participation confirmée ✓") }
                    } else {
                        state.update { it.copy(actionLoading = false, snackbar = "Impossible de rejoindre l'événement") }
                    }
                } catch (e: Exception) {
                    // Any exception from the call, not only a network one, ends up as this
                    // message.
                    state.update { it.copy(actionLoading = false, snackbar = "Erreur réseau") }
                }
            }
            2 -> {
                val state = viewModel.state
                state.update { it.copy(actionLoading = true) }
                try {
                    val r = viewModel.api.deleteEventResponse(viewModel.eventId)
                    if (r.isSuccessful) {
                        viewModel.refresh()
                        state.update { it.copy(snackbar = "Participation annulée") }
                    } else {
                        state.update { it.copy(actionLoading = false, snackbar = "Erreur lors de l'annulation") }
                    }
                } catch (e: Exception) {
                    state.update { it.copy(actionLoading = false, snackbar = "Erreur réseau") }
                }
            }
            else -> {
                // Loads the current user's id; failures are ignored
                try {
                    val r = viewModel.api.getProfile()
                    if (r.isSuccessful) {
                        // A null body stores null, so the next case 0 run launches the profile
                        // load again.
                        viewModel.state.update { it.copy(myUserId = r.body()?.id) }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
