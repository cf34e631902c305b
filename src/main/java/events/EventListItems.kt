/*
 * Adds the events screen's rows to a lazy list from the current UI state. It splits the state's
 * events by isPending and appends the followed users' events. Each non-empty section gets a header
 * and rows drawn by EventItemLambda, whose last argument is 0 for pending rows and 1 for the other
 * two sections.
 */
package events

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.detail.EventItemLambda
import app.event.detail.EventsUiState
import app.event.detail.EventsViewModel
import app.event.detail.ExtraTextStyles
import q0.uncheckedCast

/**
 * The events list: pending invitations, my events, then the events of the users I follow; an
 * empty state when there is none, and room for the create button at the end.
 */
fun LazyListScope.eventListItems(uiState: State<EventsUiState>, onEventClick: (Int) -> Unit, viewModel: EventsViewModel) {
    // Every event falls into exactly one of pending or mine, because the two filters test the same
    // flag.
    val pending = uiState.value.events.filter { it.isPending }
    val mine = uiState.value.events.filterNot { it.isPending }
    val following = uiState.value.followingEvents
    if (pending.isNotEmpty()) {
        item(content = ExtraTextStyles.secondaryLabelStyle.uncheckedCast())
        // The keys of the three sections differ in form, so the same id can appear in more than
        // one section and still give unique lazy-list keys: id 7 gives "p_7" here, the plain Int 7
        // in mine and "f_7" in following.
        items(pending.size, { "p_" + pending[it].id }, itemContent = EventItemLambda(pending, onEventClick, viewModel, 0).uncheckedCast())
    }
    if (mine.isNotEmpty()) {
        item { Text("Mes événements", style = MaterialTheme.typography.titleSmall) }
        items(mine.size, { mine[it].id }, itemContent = EventItemLambda(mine, onEventClick, viewModel, 1).uncheckedCast())
    }
    if (following.isNotEmpty()) {
        item { Text("Événements des personnes suivies", Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall) }
        items(following.size, { "f_" + following[it].id }, itemContent = EventItemLambda(following, onEventClick, viewModel, 1).uncheckedCast())
    }
    // The empty-state row appears only when all three lists are empty.
    if (pending.isEmpty() && mine.isEmpty() && following.isEmpty()) item(content = ExtraTextStyles.secondaryOverlineStyle.uncheckedCast())
    // This final row is added in every case, after all the sections.
    item(content = ExtraTextStyles.secondaryButtonStyle.uncheckedCast())
}
