/*
 * Adapts the hike list view model and the profile state to the names a hike list screen reads. It
 * provides read-only-looking aliases of the view model's flows, setters that change the sort or
 * the year and reload, and small composables for the dialog rows, the error bar and the hike card.
 * Sort and date changes go through reload, which cancels the running load before starting a new
 * one. Bookmarks change only in memory, through an atomic update of their set.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.activity.ScreenContent
import app.event.detail.EventsLoadCoroutine
import app.model.ActivitySummary
import app.model.toSummary
import app.profile.sync.ChangePasswordState
import app.profile.sync.ProfileViewModel
import com.seldano.data.remote.dto.ProfileResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Names HikeListScreen.kt reads, joined to the hike list view model and its types. */
typealias SortOrder = HikeSortOrder

/**
 * These return the mutable flows themselves, so callers can also write them.
 */
val HikeListViewModel.canLoadMore get() = hasMore
val HikeListViewModel.errorMessage get() = errorMessageState
val HikeListViewModel.selectedYear get() = yearFilter

fun HikeListViewModel.setSortOrder(order: HikeSortOrder) {
    // The order is stored before reload runs, so the load that reload starts can read it.
    sortOrder.value = order
    reload()
}

/**
 * Always enables the filter and clears the month: 2023 sets year 2023, month null and enabled
 * true.
 */
fun HikeListViewModel.setYearFilter(year: Int) = setDateFilter(year, null, true)

/** Next page of the filtered list (EventsLoadCoroutine 2). */
fun HikeListViewModel.loadNextPage() {
    // Unlike reload, this job is not stored in loadJob, so a later reload does not cancel it.
    viewModelScope.launch { EventsLoadCoroutine(this@loadNextPage, null).invoke(this) }
}

/** The own hikes the profile loaded, as the hike list shows them; the newest one's start date and how many were loaded. */
val ChangePasswordState.randos get() = events.map { it.toSummary() }
/**
 * This is the newest date only if events come newest first; it is null when no events were loaded.
 */
val ChangePasswordState.lastSyncDate get() = events.firstOrNull()?.date_start
val ChangePasswordState.lastSyncHikeCount get() = events.size

/**
 * Removes an id that is already marked and adds one that is not; update retries the lambda if
 * another writer changed the set in the meantime.
 */
fun HikeListViewModel.toggleBookmark(hike: ActivitySummary) = bookmarks.update { if (hike.id in it) it - hike.id else it + hike.id }

/** The profile card the app already has (ScreenContent kind 3): avatar, followers/following, stats. */
@Composable
fun ProfileCard(profile: ProfileResponse, profileViewModel: ProfileViewModel, lastSyncDate: String?, lastSyncHikeCount: Int) =
    ScreenContent(profile, profileViewModel, profileViewModel.uiState.collectAsState(), 3).invoke(null, currentComposer, 0)

@Composable
fun HikeDialog(randos: List<ActivitySummary>, onSelected: (ActivitySummary) -> Unit, modifier: Modifier) {
    LazyColumn(modifier = modifier) {
        // Rows are keyed by hike id, so ids must be unique within randos. Each date shows its
        // first 10 characters, or nothing when it is absent.
        items(randos, key = { it.id }) { rando ->
            ListItem(
                modifier = Modifier.clickable { onSelected(rando) },
                headlineContent = { Text(rando.title) },
                supportingContent = { Text(rando.dateStart?.take(10).orEmpty()) },
            )
        }
    }
}

@Composable
fun SyncErrorDialog(errorMessage: String, context: Context, viewModel: HikeListViewModel) {
    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the message whatever width the retry button leaves.
        Text(errorMessage, modifier = Modifier.weight(1f))
        // Retry calls reload, which cancels any running load and starts again from the first page.
        TextButton(onClick = { viewModel.reload() }) { Text("Réessayer") }
    }
}

@Composable
fun HikeCard(
    hike: ActivitySummary,
    onClick: () -> Unit,
    abbreviateDates: Boolean,
    showBookmark: Boolean,
    onBookmarkToggle: () -> Unit,
    showCalendar: Boolean,
    showDrivingComments: Boolean,
) {
    // The whole card is the tap target; the bookmark button inside it takes its own clicks.
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(hike.title, style = MaterialTheme.typography.titleMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (showCalendar) Icon(Icons.Filled.DateRange, contentDescription = null)
                    // Abbreviated: "2024-05-01"; otherwise the date and time as the server sent them.
                    Text((if (abbreviateDates) hike.dateStart?.take(10) else hike.dateStart).orEmpty(), style = MaterialTheme.typography.bodySmall)
                }
                // Joins only the parts that are present: 12345.0 m and 640.7 m give "12.3 km · D+
                // 640 m", since toInt truncates and the decimal sign follows the default locale.
                // When both values are null the text is empty.
                Text(listOfNotNull(hike.distanceM?.let { "%.1f km".format(it / 1000) }, hike.elevationGain?.let { "D+ ${it.toInt()} m" })
                    .joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                // The description shows only when the option is on and the text is non-null.
                if (showDrivingComments) hike.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            if (showBookmark) {
                // The icon does not change with the bookmark state; only the callback changes
                // anything.
                IconButton(onClick = onBookmarkToggle) { Icon(Icons.Filled.BookmarkBorder, contentDescription = "Marquer") }
            }
        }
    }
}
