package app.event.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.EventRepository
import app.net.BackendApi
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.RespondRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Events list (route events): my events and those of the users I follow (cached ones first), the
 * create/edit dialog, invitation answers and cancelling.
 */
class EventsViewModel(
    val api: BackendApi,
    val repository: EventRepository,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow(EventsUiState(true, emptyList(), emptyList(), null, false, null, null))
    val uiState: StateFlow<EventsUiState> = state.asStateFlow()

    init {
        loadEvents()
    }

    fun loadEvents() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true, error = null) }
            val cached = repository.loadFollowedEvents()
            if (cached.isNotEmpty()) state.update { it.copy(followingEvents = cached) }
            val events = try {
                api.getEvents().let { if (it.isSuccessful) it.body() else null }
            } catch (e: Exception) {
                null
            }
            val following = repository.refreshEvents()
            state.update {
                it.copy(
                    isLoading = false,
                    events = events ?: it.events,
                    followingEvents = following ?: it.followingEvents,
                    error = if (events == null && it.events.isEmpty()) "Impossible de charger les événements" else null,
                )
            }
        }
    }

    fun refresh() = loadEvents()

    /** Answers the invitation to the event with that id. */
    fun updateStatus(eventId: Int, accepted: Boolean) {
        viewModelScope.launch {
            try {
                if (api.respondToEvent(eventId, RespondRequest(if (accepted) "accepted" else "declined")).isSuccessful) {
                    loadEvents()
                    state.update { it.copy(snackbar = if (accepted) "Participation confirmée ✓" else "Invitation déclinée") }
                }
            } catch (e: Exception) {
                state.update { it.copy(snackbar = "Erreur réseau") }
            }
        }
    }

    /** Opens the dialog to edit this event. */
    fun setEvent(event: EventDto) {
        state.update { it.copy(showCreateDialog = true, editingEvent = event) }
    }

    fun dismissDialog() {
        state.update { it.copy(showCreateDialog = false, editingEvent = null) }
    }

    fun onSaved() = dismissDialog()

    fun clearError() {
        state.update { it.copy(snackbar = null) }
    }
}
