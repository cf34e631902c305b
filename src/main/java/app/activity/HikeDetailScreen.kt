/*
 * Builds the hike detail screen from the detail view model's flows: each flow is collected as
 * Compose state and passed down, and actions go back to the view model through small action
 * objects chosen by an int kind. Local state holds the open dialog and a start flag that an effect
 * turns into one view-model call per raise, rather than one per recomposition. Errors go to a
 * snackbar and are then cleared in the view model. A GPX import result stays in a dialog until its
 * dismiss action runs.
 */
package app.activity

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.event.ui.EventUiHelpers.StatsSection
import app.model.ActivitySummary
import kotlinx.coroutines.launch
import q0.uncheckedCast

/**
 * Hike detail (route "detail/{hikeId}"): top bar with back, rename and Garmin link, the body
 * [TrackDetailContent], the feed toggle, and the dialogs (rename, LiveTrack link, hike finished,
 * GPX import result).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HikeDetailScreen(hikeId: Int, onBack: () -> Unit, onOpenMap: (Int) -> Unit, onOpenGallery: (Int, Int) -> Unit,
                     viewModel: HikeDetailViewModel) {
    val context = LocalContext.current
    // Kept as a State rather than delegated, because TrackDetailContent takes the State itself.
    val hike = viewModel.hike.collectAsState()
    val importState = viewModel.gpxImportState.collectAsState()
    // While this is true and a hike is loaded, the finished dialog shows.
    val finished by viewModel.mapReady.collectAsState()
    val error by viewModel.error.collectAsState()
    val draft = remember { mutableStateOf(false) }
    // 1: rename, 2: Garmin LiveTrack link.
    var dialog by remember { mutableStateOf(0) }
    // A cancelled picker yields a null uri and nothing happens; the import runs in the view model
    // scope, so it continues if the screen goes away.
    val gpxLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { viewModel.importGpx(uri) }
    }
    val snackbar = remember { SnackbarHostState() }
    // Keyed on the message, so each new error restarts the effect; clearing it to null afterwards
    // lets the same text show again later.
    LaunchedEffect(error) {
        error?.let {
            // showSnackbar suspends until the snackbar is dismissed or times out, so the error is
            // cleared only after it was shown.
            snackbar.showSnackbar(it)
            viewModel.error.value = null
        }
    }
    // "Démarrer" on a draft raises the flag; the hike starts here.
    LaunchedEffect(draft.value) {
        // The effect also restarts when the flag falls back to false, and then does nothing.
        if (draft.value) {
            // Kind 5 runs the start; resetting the flag afterwards lets a later raise start again.
            ViewModelAction(viewModel, 5).invoke()
            draft.value = false
        }
    }

    // The bottom bar exists only once the hike has loaded.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(hike.value?.title ?: "Randonnée") },
                navigationIcon = { IconButton(onClick = onBack, content = DialogLambdas.BackLambda.uncheckedCast()) },
                actions = {
                    IconButton(onClick = { dialog = 1 }, content = DialogLambdas.RenameButtonLambda.uncheckedCast())
                    IconButton(onClick = { dialog = 2 }, content = DialogLambdas.GarminLinkLambda.uncheckedCast())
                },
            )
        },
        bottomBar = {
            hike.value?.let { summary ->
                BottomAppBar {
                    // Kind 4 handles the feed button; its label and content flip with
                    // isFeedShared.
                    TextButton(onClick = ViewModelAction(viewModel, 4).uncheckedCast()) {
                        IconLabelButtonContent(if (summary.isFeedShared) "Retirer du fil des abonnés" else "👥 Partager sur le fil",
                            summary.isFeedShared).invoke(this)
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        TrackDetailContent(viewModel.isLoading.collectAsState(), hike, onOpenGallery, hikeId, hike.value?.status == "active",
            viewModel.elevations.collectAsState(), viewModel.photos.collectAsState(), viewModel.distanceKm.collectAsState(),
            viewModel.durationMs.collectAsState(), onOpenMap, context, viewModel, draft, gpxLauncher.uncheckedCast(), importState,
            viewModel.refreshing.collectAsState(), viewModel.shareLink.collectAsState(), viewModel.exportState.collectAsState())
            .invoke(padding)
    }

    // 0 shows no dialog, and each dialog sets it back to 0 on dismiss. Rename uses handler kind 1
    // and the link dialog kind 0.
    when (dialog) {
        1 -> RenameDialog(hike.value?.title.orEmpty(), TitleUrlUpdateHandler(viewModel, 1)) { dialog = 0 }
        2 -> GarminLinkDialog(TitleUrlUpdateHandler(viewModel, 0)) { dialog = 0 }
    }
    val summary = hike.value
    // Closing goes through ViewModelAction kind 0; while mapReady stays true the dialog keeps
    // showing.
    if (finished && summary != null) {
        FinishedDialog(summary, MonthPickerCallback(viewModel, onOpenMap, hikeId), ViewModelAction(viewModel, 0))
    }

    val result = importState.value
    // Only a finished import or an error opens this dialog; other states show nothing. Both ways
    // of closing it run kind 1.
    if (result is ImportedState || result is ErrorState) {
        AlertDialog(
            onDismissRequest = ViewModelAction(viewModel, 1).uncheckedCast(),
            text = { Text(if (result is ImportedState) "✅ ${result.importedCount} points importés" else (result as ErrorState).message) },
            confirmButton = { TextButton(onClick = ViewModelAction(viewModel, 1).uncheckedCast(), content = DialogLambdas.OkButtonLambda.uncheckedCast()) },
        )
    }
}

/** Rename dialog, opened on the current title. */
@Composable
fun RenameDialog(title: String, handler: TitleUrlUpdateHandler, onDismiss: () -> Unit) {
    // remember has no key, so the typed text survives recomposition, and a title that changes
    // while the dialog is open does not reset it.
    var text by remember { mutableStateOf(title) }
    // Confirm passes the text untrimmed and then closes the dialog; it is disabled while the text
    // is blank.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = DialogLambdas.RenameHintLambda.uncheckedCast(),
        text = { OutlinedTextField(text, { text = it }, singleLine = true, label = DialogLambdas.TitleLambda.uncheckedCast()) },
        confirmButton = {
            TextButton(onClick = { handler(text); onDismiss() }, enabled = text.isNotBlank()) { Text("Renommer") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Annuler") } },
    )
}

/** Garmin watch link: the LiveTrack share link pasted from Garmin Connect. */
@Composable
fun GarminLinkDialog(handler: TitleUrlUpdateHandler, onDismiss: () -> Unit) {
    // Starts empty each time the dialog enters composition.
    var url by remember { mutableStateOf("") }
    // The link is trimmed before the handler gets it, and blank input keeps confirm disabled.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = DialogLambdas.PairGarminLambda.uncheckedCast(),
        text = {
            Column {
                Text("Démarre LiveTrack sur ta montre/Garmin Connect Mobile, puis colle ici le lien de partage (livetrack.garmin.com/…).")
                OutlinedTextField(url, { url = it }, singleLine = true, label = DialogLambdas.LiveTrackLambda.uncheckedCast(),
                    placeholder = DialogLambdas.LiveTrackUrlLambda.uncheckedCast())
            }
        },
        confirmButton = {
            TextButton(onClick = { handler(url.trim()); onDismiss() }, enabled = url.isNotBlank(), content = DialogLambdas.ListLambda.uncheckedCast())
        },
        dismissButton = { TextButton(onClick = onDismiss, content = DialogLambdas.CancelAssociateLambda.uncheckedCast()) },
    )
}

/** The hike just finished: its stats, then OK or the map. */
@Composable
fun FinishedDialog(summary: ActivitySummary, onViewMap: () -> Unit, onDismiss: ViewModelAction) {
    // A tap outside and OK run the same dismiss action; the other button opens the map instead.
    AlertDialog(
        onDismissRequest = onDismiss.uncheckedCast(),
        title = DialogLambdas.FinishedLambda.uncheckedCast(),
        text = { StatsSection(summary) },
        confirmButton = { TextButton(onClick = onDismiss.uncheckedCast(), content = DialogLambdas.OkButtonLambda.uncheckedCast()) },
        dismissButton = { TextButton(onClick = onViewMap, content = DialogLambdas.ViewMapLambda.uncheckedCast()) },
    )
}
