/*
 * Renders the main hike screen: an optional profile card, a mode row with two chips, and then
 * either the hike dialog view or a paginated hike list. Almost all state comes from the two view
 * models as collected flows; only the mode flag and the sort-menu flag are local. User actions go
 * back to the view model as calls (setSortOrder, setYearFilter, toggleBookmark, loadNextPage), and
 * the screen redraws when the flows emit new values. In list mode it shows an optional error
 * banner, then exactly one of a spinner, an empty message or the list.
 */
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Landscape
import androidx.compose.material.icons.filled.LinearScale
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ActivitySummary
import app.profile.sync.ProfileViewModel

@Composable
fun HikeListScreen(
    viewModel: HikeListViewModel,
    profileViewModel: ProfileViewModel,
    onHikeSelected: (ActivitySummary) -> Unit
) {
    val context = LocalContext.current
    // Each collectAsState subscribes while this composable is in composition and triggers
    // recomposition on every new value, so the branches below reflect the latest view-model state.
    val profileState by profileViewModel.uiState.collectAsState()
    val hikes by viewModel.hikes.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isLoadingMore by viewModel.isLoadingMore.collectAsState()
    val canLoadMore by viewModel.canLoadMore.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val sortOrder by viewModel.sortOrder.collectAsState()
    val selectedYear by viewModel.selectedYear.collectAsState()
    val hasCustomRange by viewModel.hasCustomRange.collectAsState()
    val availableYears by viewModel.availableYears.collectAsState()
    val abbreviateDates by viewModel.abbreviateDates.collectAsState()
    val showDrivingComments by viewModel.showDrivingComments.collectAsState()

    // Kept with remember, so it survives recomposition but resets to false (list mode) when the
    // screen leaves composition.
    var isDialogOpen by remember { mutableStateOf(false) }
    var isSortMenuOpen by remember { mutableStateOf(false) }

    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // ── Profile card ──────────────────────────────────────────────────────
            profileState.profile?.let { p ->
                Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // The card is drawn only when the profile is non-null; the sync date and count
                    // are passed through unchanged.
                    ProfileCard(
                        profile = p,
                        profileViewModel = profileViewModel,
                        lastSyncDate = profileState.lastSyncDate,
                        lastSyncHikeCount = profileState.lastSyncHikeCount
                    )
                }
            }

            // ── Mode / sort row ───────────────────────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both chips read and write the single isDialogOpen flag, so exactly one of them
                // is selected at any time.
                FilterChip(
                    selected = !isDialogOpen,
                    onClick = { isDialogOpen = false },
                    label = { Text("Liste") }
                )
                FilterChip(
                    selected = isDialogOpen,
                    onClick = { isDialogOpen = true },
                    label = { Text("Randonnées") }
                )
                // Sort dropdown (hidden in dialog mode)
                if (!isDialogOpen) {
                    // The weighted spacer takes all remaining row width, pushing the sort button
                    // to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // A year filter or custom range makes this true, for example selectedYear =
                    // 2023; the Distance and D+ items are then disabled and greyed, while the Date
                    // item stays usable.
                    val isSortActive = selectedYear != null || hasCustomRange
                    // This when has no else branch, so any new SortOrder value needs its own label
                    // here.
                    val sortLabel = when (sortOrder) {
                        SortOrder.DATE_DESC -> "Date ↓"
                        SortOrder.DATE_ASC -> "Date ↑"
                        SortOrder.DISTANCE -> "Distance"
                        SortOrder.ELEVATION_GAIN -> "D+"
                    }
                    Box {
                        OutlinedButton(
                            onClick = { isSortMenuOpen = !isSortMenuOpen },
                            contentPadding = PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                        ) {
                            Icon(Icons.Filled.Sort, contentDescription = null, tint = if (isSortActive) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified)
                            Text(sortLabel)
                        }
                        // Wrapping the button and the menu in one Box anchors the dropdown to the
                        // button's position.
                        DropdownMenu(
                            expanded = isSortMenuOpen,
                            onDismissRequest = { isSortMenuOpen = false },
                        ) {
                            // The Date item flips direction: from DATE_ASC it selects DATE_DESC,
                            // and from any other order, including DISTANCE or ELEVATION_GAIN, it
                            // selects DATE_ASC.
                            val dateAsc = sortOrder == SortOrder.DATE_ASC
                            DropdownMenuItem(
                                text = { Text("Date") },
                                leadingIcon = { Icon(if (dateAsc) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward, contentDescription = null) },
                                onClick = { viewModel.setSortOrder(if (dateAsc) SortOrder.DATE_DESC else SortOrder.DATE_ASC); isSortMenuOpen = false },
                            )
                            // enabled = !isSortActive blocks this choice while a period filter is
                            // set; the color overrides only change its look.
                            DropdownMenuItem(
                                text = { Text("Distance", color = if (isSortActive) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified) },
                                leadingIcon = { Icon(Icons.Filled.LinearScale, contentDescription = null, tint = if (isSortActive) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified) },
                                onClick = { viewModel.setSortOrder(SortOrder.DISTANCE); isSortMenuOpen = false },
                                enabled = !isSortActive,
                            )
                            DropdownMenuItem(
                                text = { Text("D+", color = if (isSortActive) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified) },
                                leadingIcon = { Icon(Icons.Filled.Landscape, contentDescription = null, tint = if (isSortActive) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified) },
                                onClick = { viewModel.setSortOrder(SortOrder.ELEVATION_GAIN); isSortMenuOpen = false },
                                enabled = !isSortActive,
                            )
                            // One item per year the view model reports; each click sets that year
                            // as the filter and closes the menu.
                            availableYears.forEach { year ->
                                DropdownMenuItem(
                                    text = { Text(year.toString()) },
                                    onClick = { viewModel.setYearFilter(year); isSortMenuOpen = false },
                                )
                            }
                        }
                    }
                }
            }

            // Dialog mode shows profileState.randos from the profile view model, not the paged
            // hikes list, and hides the sort controls and error banner.
            if (isDialogOpen) {
                HikeDialog(profileState.randos, onSelected = onHikeSelected, modifier = Modifier.fillMaxSize())
            } else {
                // ── Error / empty / list content (list mode only) ─────────────
                errorMessage?.let {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primaryContainer
                    ) {
                        // The banner sits above whichever content branch follows, so an error can
                        // appear together with the list, the spinner or the empty message.
                        SyncErrorDialog(errorMessage = it, context = context, viewModel = viewModel)
                    }
                }

                when {
                    // The spinner replaces the content only while nothing is loaded yet; a reload
                    // that already has hikes keeps the list on screen.
                    isLoading && hikes.isEmpty() -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }

                    // The message depends on filtering: with no year and no custom range the list
                    // is empty overall, otherwise it is empty only for the chosen period.
                    hikes.isEmpty() -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = if (selectedYear == null && !hasCustomRange) "Aucune randonnée pour l'instant" else "Aucune randonnée pour cette période",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }

                    else -> {
                        // The list state is created inside this branch, so it is forgotten, and
                        // the scroll position resets, whenever the branch leaves composition, such
                        // as on switching to dialog mode or when the list becomes empty.
                        val listState = rememberLazyListState()
                        // derivedStateOf reads the layout on every scroll but notifies only when
                        // the boolean flips. Example: with 20 items and index 18 visible, last >=
                        // 20 - 2 holds, so it becomes true. An empty layout (total 0) gives false.
                        val shouldLoadMore by remember {
                            derivedStateOf {
                                val info = listState.layoutInfo
                                val total = info.totalItemsCount
                                val last =
                                    info.visibleItemsInfo.lastOrNull()?.index ?: -1
                                total > 0 && last >= total - 2
                            }
                        }
                        // Keying on isLoadingMore makes the effect run again when a page finishes
                        // loading, so if the user is still near the end and canLoadMore is true,
                        // the next page is requested without more scrolling. The checks prevent a
                        // second request while one is in flight.
                        LaunchedEffect(shouldLoadMore, isLoadingMore) {
                            if (shouldLoadMore && !isLoadingMore && canLoadMore) viewModel.loadNextPage()
                        }

                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Keys must be unique across all loaded pages, because LazyColumn
                            // throws when two items share a key. Stable keys also keep item state
                            // and scroll position when pages are appended.
                            items(hikes, key = { it.id }) { hike ->
                                HikeCard(
                                    hike = hike,
                                    onClick = { onHikeSelected(hike) },
                                    abbreviateDates = abbreviateDates,
                                    showBookmark = true,
                                    onBookmarkToggle = { viewModel.toggleBookmark(hike) },
                                    showCalendar = false,
                                    showDrivingComments = showDrivingComments
                                )
                            }
                            // The footer counts toward totalItemsCount, so while it shows, the
                            // near-end threshold moves down by one item.
                            if (isLoadingMore) {
                                item {
                                    Box(
                                        modifier = Modifier.fillMaxWidth(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            "Chargement…",
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            fontSize = 12.sp
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
