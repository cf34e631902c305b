/*
 * Renders one hike as a list row whose tap hands the hike to the caller, with a stop button for
 * active hikes and a delete button. Stop launches its coroutine directly in the view model scope,
 * so it outlives the row. Delete only stores the hike in the shared state, which must hold an
 * ActivitySummary?, so that a confirm dialog elsewhere can act on it.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.model.ActivitySummary
import kotlinx.coroutines.launch

/**
 * One row of my hikes: opens on tap, a running hike can be stopped, and delete puts the hike in
 * [selected] for the confirm dialog. Both actions wait while one is pending.
 */
@Composable
fun TripListItem(
    hike: ActivitySummary,
    onAction: (ActivitySummary) -> Unit,
    selected: MutableState<*>,
    isActionPending: State<*>,
    viewModel: HikeListViewModel,
) {
    // Null or any non-Boolean value counts as idle; only true disables both buttons.
    val idle = isActionPending.value != true
    ListItem(
        modifier = Modifier.clickable { onAction(hike) },
        headlineContent = { Text(hike.title) },
        supportingContent = { Text(listOfNotNull(hike.status, hike.dateStart?.take(10)).joinToString(" · ")) },
        trailingContent = {
            if (hike.status == "active") {
                // Stopping runs MediaDeleteLambda kind 1 on this hike's id.
                IconButton(enabled = idle, onClick = { viewModel.viewModelScope.launch(block = MediaDeleteLambda(viewModel, hike.id, null, 1)) }) {
                    Icon(Icons.Default.Stop, contentDescription = "Arrêter")
                }
            }
            IconButton(enabled = idle, onClick = { @Suppress("UNCHECKED_CAST") (selected as MutableState<ActivitySummary?>).value = hike }) {
                Icon(Icons.Default.Delete, contentDescription = "Supprimer")
            }
        },
    )
}
