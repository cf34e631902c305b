/*
 * Holds immutable state for the events screen. EventsLoadCoroutine changes it only through copy,
 * to set snackbar.
 */
package app.event.detail

import com.seldano.data.remote.dto.EventDto

data class EventsUiState(
    val isLoading: Boolean,
    val events: List<EventDto>,
    val followingEvents: List<EventDto>,
    val error: String?,
    val showCreateDialog: Boolean,
    val editingEvent: EventDto?,
    val snackbar: String?
)
