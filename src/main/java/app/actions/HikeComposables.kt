/*
 * Compose UI for the hike list: HikeListScreen collects state from HikeListViewModel and
 * ChangePasswordModel flows, shows the hikes as a list or an osmdroid map, and sends taps back out
 * through navigation callbacks. The smaller composables here (the map, the save and date dialogs,
 * stat labels, user rows) take plain values and report choices through lambdas, so only
 * HikeListScreen talks to the view models. One-shot events from the view model, such as a hike or
 * activity to open or an error message, feed LaunchedEffects that act on the value and then call
 * the matching clear method, so each event is handled once. HikeComposables exposes several of
 * these composables as static functions that take an explicit Composer and fill in missing view
 * models through Hilt.
 */
package app.actions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.detail.EventsLoadCoroutine
import app.event.ui.EventUiHelpers
import app.model.ActivitySummary
import app.profile.sync.ChangePasswordModel
import com.seldano.data.remote.dto.UserSearchResultDto
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import q0.invokeComposable
import q0.uncheckedCast

/**
 * Shows one marker per hike that has a GPS start, centred on the mean start position; a marker tap
 * passes the hike id to onHikeClick.
 */
@Composable
fun MapContent(hikes: List<ActivitySummary>, onHikeClick: (Int) -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    // Seules les randonnees avec un point de depart GPS sont affichees
    val hikesWithGps = hikes.filter { it.startLat != null && it.startLng != null }
    // Hikes exist but none has both coordinates, or the list is empty: a centred message replaces
    // the map, so the MapView is never created.
    if (hikesWithGps.isEmpty()) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = "Aucune randonn\u00e9e avec donn\u00e9es GPS disponible",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    } else {
        // Utilise l'API OSM via un MapView Android
        AndroidView(
            factory = { ctx ->
                MapView(ctx).apply {
                    // The factory runs once per MapView, so the zoom of 9 is only the starting
                    // zoom; later updates recentre the map but keep whatever zoom the user chose.
                    setMultiTouchControls(true)
                    controller.setZoom(9.0)
                }
            },
            modifier = modifier,
            update = { mapView ->
                Configuration.getInstance().userAgentValue = context.packageName
                mapView.overlays.clear()
                // Marqueurs
                hikesWithGps.forEach { hike ->
                    val lat = hike.startLat ?: return@forEach
                    // The filter above has already dropped null coordinates, but startLat and
                    // startLng belong to another object and cannot be smart-cast, so the elvis
                    // gives a non-null local.
                    val lng = hike.startLng ?: return@forEach
                    val marker = Marker(mapView)
                    marker.position = GeoPoint(lat, lng)
                    marker.title = hike.title
                    // The listener returns true so osmdroid treats the tap as handled and does not
                    // run its default marker click behaviour.
                    marker.setOnMarkerClickListener { _, _ ->
                        onHikeClick(hike.id)
                        true
                    }
                    // Overlays were cleared before this loop, so each update leaves exactly one
                    // marker per hike instead of stacking copies on every recomposition.
                    mapView.overlays.add(marker)
                }
                // Calcul du centre moyen
                val avgLat = hikesWithGps.mapNotNull { it.startLat }.average()
                val avgLng = hikesWithGps.mapNotNull { it.startLng }.average()
                mapView.controller.setCenter(GeoPoint(avgLat, avgLng))
                mapView.invalidate()
            }
        )
    }
}

/**
 * Dialog asking for a name for a recorded hike, pre-filled with today's date; title is shown as a
 * caption above the field and the name typed is passed to onSave.
 */
@Composable
fun ShowRandoDialog(
    title: String,
    onSave: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Formate la date du jour
    val formattedDate = remember {
        // remember has no key, so the date is computed once while the dialog stays in composition;
        // reopening the dialog computes it again.
        SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(Date())
    }
    // Etat local du nom, pre-rempli avec la date du jour
    var randoName by remember { mutableStateOf("Rando du $formattedDate") }
    AlertDialog(
        onDismissRequest = onDismiss,
        // Bouton confirmation => retourne le titre saisi
        confirmButton = {
            TextButton(onClick = { onSave(randoName) }) {
                Text("Enregistrer")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Annuler")
            }
        },
        title = { Text("Enregistrer la randonn\u00e9e") },
        // Contenu principal (champ titre)
        text = {
            Column {
                // The caller passes the pending hike id here, so the dialog shows which hike is
                // being saved.
                Text(text = title, style = MaterialTheme.typography.bodySmall)
                OutlinedTextField(
                    value = randoName,
                    onValueChange = { randoName = it },
                    label = { Text("Nom") },
                    singleLine = true
                )
            }
        }
    )
}

/**
 * Dialog de selection d'un filtre par annee et mois.
 */
@Composable
fun DateRangeDialog(
    initialYear: Int?,
    initialMonth: Int?,
    initialEnabled: Boolean,
    onApply: (Int?, Int?, Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // The year menu offers the current year and the four before it, newest first: five entries, Y,
    // Y-1, …, Y-4 for current year Y.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val years = (currentYear downTo currentYear - 4).toList()
    val months = (1..12).toList()

    // The initial values are read only when the dialog first composes; if the caller's filter
    // changes while the dialog is open, the dialog keeps its own copy.
    var enabled by remember { mutableStateOf(initialEnabled) }
    var selectedYear by remember { mutableStateOf(initialYear) }
    var selectedMonth by remember { mutableStateOf(initialMonth) }
    var yearMenuExpanded by remember { mutableStateOf(false) }
    var monthMenuExpanded by remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onApply(selectedYear, selectedMonth, enabled) }) {
                Text("Appliquer")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Annuler")
            }
        },
        title = { Text("Filtrer par date") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Turning the filter on with no year chosen selects the current year, so Apply
                    // never sends enabled=true with a null year unless the caller supplied that
                    // state. Turning it off keeps the chosen year and month, and they are still
                    // passed to onApply along with enabled=false.
                    Switch(
                        checked = enabled,
                        onCheckedChange = {
                            enabled = it
                            if (it && selectedYear == null) selectedYear = currentYear
                        }
                    )
                    Spacer(Modifier.width(8.dp))
                    Text("Activer le filtre")
                }
                // The year and month pickers are shown only while the filter is on; their
                // selections survive being hidden.
                if (enabled) {
                    Box {
                        OutlinedButton(onClick = { yearMenuExpanded = true }) {
                            Text(selectedYear?.toString() ?: "Ann\u00e9e")
                        }
                        DropdownMenu(
                            expanded = yearMenuExpanded,
                            onDismissRequest = { yearMenuExpanded = false }
                        ) {
                            // There is no menu entry that resets the year to null; a year can only
                            // be switched to another one.
                            years.forEach { year ->
                                DropdownMenuItem(
                                    text = { Text(year.toString()) },
                                    onClick = {
                                        selectedYear = year
                                        yearMenuExpanded = false
                                    }
                                )
                            }
                        }
                    }
                    Box {
                        OutlinedButton(onClick = { monthMenuExpanded = true }) {
                            // A null month means the whole year; getMonthName is reached only for
                            // months 1–12 from the list below.
                            Text(selectedMonth?.let { getMonthName(it) } ?: "Tous les mois")
                        }
                        DropdownMenu(
                            expanded = monthMenuExpanded,
                            onDismissRequest = { monthMenuExpanded = false }
                        ) {
                            // This entry is the only way to clear the month back to null, that is,
                            // to all months.
                            DropdownMenuItem(
                                text = { Text("Tous les mois") },
                                onClick = {
                                    selectedMonth = null
                                    monthMenuExpanded = false
                                }
                            )
                            months.forEach { month ->
                                DropdownMenuItem(
                                    text = { Text(getMonthName(month)) },
                                    onClick = {
                                        selectedMonth = month
                                        monthMenuExpanded = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Main screen. It reloads on each resume, turns view model events into navigation and snackbars,
 * and switches between a loading spinner, the map and a paged list. It also hosts the save, date
 * filter, delete and follower dialogs and sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HikeListScreen(
    imageLoader: Any?,
    onHikeClick: (Int) -> Unit,
    onOpenHike: (Int) -> Unit,
    onOpenActivity: (Int) -> Unit,
    onProfile: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateSettings: () -> Unit,
    onUserClick: (Int) -> Unit,
    pendingHikeId: String?,
    onSaveDialogClosed: () -> Unit,
    viewModel: HikeListViewModel = viewModel(),
    profileViewModel: ChangePasswordModel = viewModel()
) {
    val activities by viewModel.activities.collectAsState()
    val hikes by viewModel.hikes.collectAsState()
    val message by viewModel.errorMessageState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isSyncing by viewModel.isSyncing.collectAsState()
    val hikeToOpen by viewModel.hikeToOpen.collectAsState()
    val activityToOpen by viewModel.activityToOpen.collectAsState()
    // This is computed from activities, not hikes; any activity with status "active" hides the
    // start FAB, so a second activity cannot be started from here while one is running.
    val hasActiveHike = activities.any { it.status == "active" }
    val yearFilter by viewModel.yearFilter.collectAsState()
    val monthFilter by viewModel.monthFilter.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val dateFilterEnabled by viewModel.dateFilterEnabled.collectAsState()
    val totalDistanceKm by viewModel.totalDistanceKm.collectAsState()
    val totalHikes by viewModel.totalHikes.collectAsState()
    val showOnlyMine by viewModel.showOnlyMine.collectAsState()
    val appVersion by viewModel.appVersionState.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    val profileState by profileViewModel.uiState.collectAsState()

    // Cellule : observer le cycle de vie et recharger a l'ouverture
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer moves if the owner changes. It is removed in onDispose,
    // so a screen that left composition no longer reloads. A lifecycle that is already resumed
    // sends ON_RESUME as soon as the observer is added, so both refreshes also run on first
    // composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                profileViewModel.refresh()
                viewModel.reload()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    var showMap by remember { mutableStateOf(false) }
    var showDateFilterDialog by remember { mutableStateOf(false) }
    var showFilterMenu by remember { mutableStateOf(false) }
    var isSearchActive by remember { mutableStateOf(false) }
    // The save dialog starts open when a pending hike id is present at first composition.
    var showSaveDialog by remember { mutableStateOf(pendingHikeId != null) }
    val focusRequester = remember { FocusRequester() }

    // This brings the flag back in line when pendingHikeId changes. If the same non-null id stays
    // after a dismiss, the key is unchanged and the dialog stays closed.
    LaunchedEffect(pendingHikeId) {
        showSaveDialog = pendingHikeId != null
    }

    // Both conditions are checked: the flag alone could be true for one frame after pendingHikeId
    // turns null, before the effect above runs.
    if (showSaveDialog && pendingHikeId != null) {
        ShowRandoDialog(
            title = pendingHikeId,
            onSave = { name ->
                viewModel.saveHike(pendingHikeId, name)
                showSaveDialog = false
                onSaveDialogClosed()
            },
            onDismiss = {
                showSaveDialog = false
                onSaveDialogClosed()
            }
        )
    }

    // A one-shot event: after navigating, the view model value is cleared, so returning to this
    // screen does not navigate again. The null in between lets the same id trigger a later event.
    LaunchedEffect(activityToOpen) {
        activityToOpen?.let {
            onOpenActivity(it)
            viewModel.clearActivityToOpen()
        }
    }

    // The dialog gets the current filter as its starting values; Apply writes all three values
    // back through setDateFilter in a single call.
    if (showDateFilterDialog) {
        DateRangeDialog(
            initialYear = yearFilter,
            initialMonth = monthFilter,
            initialEnabled = dateFilterEnabled,
            onApply = { year, month, enabled ->
                viewModel.setDateFilter(year, month, enabled)
                showDateFilterDialog = false
            },
            onDismiss = { showDateFilterDialog = false }
        )
    }

    LaunchedEffect(hikeToOpen) {
        hikeToOpen?.let {
            onOpenHike(it)
            viewModel.clearHikeToOpen()
        }
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar goes away, so clearMessage runs only after it has
    // been shown. A new message changes the key and cancels this effect, which also removes the
    // snackbar still on screen.
    LaunchedEffect(message) {
        message?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearMessage()
        }
    }

    val context = LocalContext.current
    // The result callback is empty: a grant or a refusal changes nothing on this screen.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }
    // Runs once each time the screen enters composition, and asks for fine location only while it
    // has not been granted.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    // Holds the activity waiting for delete confirmation; while it is non-null the dialog below is
    // shown, and every button or dismiss sets it back to null.
    var selectedActivity by remember { mutableStateOf<ActivitySummary?>(null) }
    selectedActivity?.let { activity ->
        AlertDialog(
            onDismissRequest = { selectedActivity = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteActivity(activity)
                    selectedActivity = null
                }) {
                    Text("Supprimer")
                }
            },
            dismissButton = {
                TextButton(onClick = { selectedActivity = null }) {
                    Text("Annuler")
                }
            },
            title = { Text("Supprimer l'activit\u00e9 ?") },
            text = { Text(activity.title.orEmpty()) }
        )
    }

    // The follower and following sheets are driven by profile view model state. Tapping a user
    // hides the sheet before navigating, so the sheet is not left open behind the next screen.
    if (profileState.showFollowersSheet) {
        ModalBottomSheet(onDismissRequest = { profileViewModel.hideFollowersSheet() }) {
            LazyColumn {
                items(profileState.followers) { user ->
                    UserSearchItem(user) {
                        profileViewModel.hideFollowersSheet()
                        onUserClick(user.id)
                    }
                }
            }
        }
    }

    if (profileState.showFollowingSheet) {
        ModalBottomSheet(onDismissRequest = { profileViewModel.hideFollowingSheet() }) {
            LazyColumn {
                items(profileState.following) { user ->
                    UserSearchItem(user) {
                        profileViewModel.hideFollowingSheet()
                        onUserClick(user.id)
                    }
                }
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (isSearchActive) {
                        OutlinedTextField(
                            value = searchQuery,
                            onValueChange = { viewModel.onSearchQueryChange(it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            singleLine = true
                        )
                    } else {
                        // This shows the size of the hikes list loaded so far, which can differ
                        // from totalHikes shown in the stats row.
                        Text("Randonn\u00e9es (${hikes.size})")
                    }
                },
                actions = {
                    if (isSyncing) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    }
                    IconButton(onClick = { isSearchActive = !isSearchActive }) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                    IconButton(onClick = { showMap = !showMap }) {
                        Icon(if (showMap) Icons.Default.List else Icons.Default.Place, contentDescription = null)
                    }
                    IconButton(onClick = onProfile) {
                        Icon(Icons.Default.Person, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            NavigationBar {
                NavigationBarItem(
                    selected = true,
                    onClick = onNavigateHome,
                    icon = { Icon(Icons.Default.Home, contentDescription = null) }
                )
                NavigationBarItem(
                    selected = false,
                    onClick = onNavigateSearch,
                    icon = { Icon(Icons.Default.Search, contentDescription = null) }
                )
                NavigationBarItem(
                    selected = false,
                    onClick = onNavigateSettings,
                    icon = { Icon(Icons.Default.Settings, contentDescription = null) }
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            if (!showMap && !isLoading && !hasActiveHike) {
                FloatingActionButton(onClick = { viewModel.startActivity() }) {
                    Icon(Icons.Default.PlayArrow, contentDescription = null)
                }
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The profile card appears only once a profile has loaded.
            profileState.profile?.let { ProfileCard(it, profileViewModel, profileState.lastSyncDate, profileState.lastSyncHikeCount) }
            appVersion?.let { version ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("\uD83D\uDCE5 Nouvelle version $version disponible", modifier = Modifier.weight(1f))
                    // Dismissing writes null straight into the view model state, so the banner
                    // stays hidden across recompositions until the view model publishes a version
                    // again.
                    IconButton(onClick = { viewModel.appVersionState.value = null }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                LabeledText(totalHikes.toString(), "Randonn\u00e9es")
                LabeledText("$totalDistanceKm km", "Distance")
            }
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FilterChip(
                    selected = dateFilterEnabled,
                    onClick = { showDateFilterDialog = true },
                    label = {
                        Text(if (dateFilterEnabled && yearFilter != null) yearFilter.toString() else "Date")
                    }
                )
                FilterChip(
                    selected = showOnlyMine,
                    onClick = { viewModel.setShowOnlyMine(!showOnlyMine) },
                    label = { Text("Mes randonn\u00e9es") }
                )
                Box {
                    IconButton(onClick = { showFilterMenu = true }) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(
                        expanded = showFilterMenu,
                        onDismissRequest = { showFilterMenu = false }
                    ) {
                        // Refresh reloads both the hike list and the profile, the same pair as on
                        // resume.
                        DropdownMenuItem(
                            text = { Text("Actualiser") },
                            onClick = {
                                showFilterMenu = false
                                viewModel.reload()
                                profileViewModel.refresh()
                            }
                        )
                    }
                }
            }
            if (isRefreshing) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            when {
                // Loading takes priority, so neither the map nor the list shows during a load,
                // whatever showMap is.
                isLoading -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
                // weight(1f) lets the map take the height that remains in the column below the
                // header rows.
                showMap -> MapContent(hikes, onHikeClick, Modifier.weight(1f))
                else -> LazyColumn(modifier = Modifier.weight(1f)) {
                    // Each hike opens on tap and can be deleted.
                    items(hikes) { activity ->
                        ListItem(
                            modifier = Modifier.clickable { onHikeClick(activity.id) },
                            headlineContent = { Text(activity.title.orEmpty()) },
                            supportingContent = { Text(activity.status.orEmpty()) },
                            trailingContent = {
                                IconButton(onClick = { selectedActivity = activity }) {
                                    Icon(Icons.Default.Delete, contentDescription = null)
                                }
                            }
                        )
                    }
                    // The next page loads once the end of the list shows.
                    if (hasMore) item {
                        // Keyed on hikes.size, the effect starts again each time a page adds items
                        // while this trailing row is still composed; if a load adds nothing, the
                        // key stays the same and no new load starts until the row leaves and
                        // re-enters composition.
                        LaunchedEffect(hikes.size) { EventsLoadCoroutine(viewModel, null).invoke(this) }
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}

/**
 * Stacked stat: the value in bold primary colour above a smaller label, both centred.
 */
@Composable
fun LabeledText(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * month is 1-based: 3 gives index 2, "Mars". Values outside 1–12 throw IndexOutOfBoundsException.
 * The list is rebuilt on every call.
 */
fun getMonthName(month: Int): String = listOf(
    "Janvier", "Février", "Mars", "Avril",
    "Mai", "Juin", "Juillet", "Août",
    "Septembre", "Octobre", "Novembre", "Décembre"
)[month - 1]

/**
 * Row for a user in the follower sheets: username as the headline, with a second line only when
 * display_name is present.
 */
@Composable
fun UserSearchItem(item: UserSearchResultDto, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(item.username.orEmpty()) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = if (item.display_name != null) {
            { Text(item.display_name.orEmpty()) }
        } else {
            null
        }
    )
}

/** The composables of this file as callers holding a composer (the navigation graph, restart lambdas) call them. */
object HikeComposables {
    /**
     * Null view models are resolved with hiltViewModel(), while callers of HikeListScreen directly
     * get viewModel() as the default.
     */
    @JvmStatic
    fun HikeListScreen(
        imageLoader: Any?, onHikeClick: (Int) -> Unit, onOpenHike: (Int) -> Unit, onOpenActivity: (Int) -> Unit,
        onProfile: () -> Unit, onNavigateHome: () -> Unit, onNavigateSearch: () -> Unit, onNavigateSettings: () -> Unit,
        onUserClick: (Int) -> Unit, pendingHikeId: String?, onSaveDialogClosed: () -> Unit, viewModel: HikeListViewModel?,
        profileViewModel: ChangePasswordModel?, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        HikeListScreen(imageLoader, onHikeClick, onOpenHike, onOpenActivity, onProfile, onNavigateHome, onNavigateSearch,
            onNavigateSettings, onUserClick, pendingHikeId, onSaveDialogClosed, viewModel ?: hiltViewModel(), profileViewModel ?: hiltViewModel())
    }

    /**
     * The untyped list is handed to MapContent as ActivitySummary items. Each element must really
     * be one, because MapContent reads startLat and startLng on each. The Int id from a marker tap
     * is passed on to the Any? callback.
     */
    @JvmStatic
    fun HikeMap(hikes: List<Any>, onHikeClick: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer) { MapContent(hikes.uncheckedCast(), { onHikeClick(it) }, modifier) }

    @JvmStatic
    fun LabeledText(value: String, label: String, composer: Composer, changed: Int) =
        invokeComposable(composer) { LabeledText(value, label) }

    @JvmStatic
    fun DateRangeDialog(year: Int?, month: Int?, enabled: Boolean, onApply: (Int?, Int?, Boolean) -> Unit, onDismiss: () -> Unit,
                        composer: Composer, changed: Int) =
        invokeComposable(composer) { DateRangeDialog(year, month, enabled, onApply, onDismiss) }

    @JvmStatic
    fun UserSearchItem(item: UserSearchResultDto, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { UserSearchItem(item, onClick) }

    /**
     * These fields expose the ScreenLambdaCache values under these names as static fields for
     * callers outside Kotlin; they are read when HikeComposables is first initialized.
     */
    @JvmField val CONFIRM_NAME_LABEL = ScreenLambdaCache.SAVE_BUTTON
    @JvmField val NAME_FIELD_LABEL = ScreenLambdaCache.HIKE_NAME_LABEL
    @JvmField val HIKE_ACTION_ICON = ScreenLambdaCache.CLOSE_SEARCH_ICON

    /** Total duration of the stats header: "1h02", or "12min" under an hour. */
    @JvmStatic
    fun formatValue(seconds: Int): String = EventUiHelpers.formatDuration(seconds.toLong())
}
