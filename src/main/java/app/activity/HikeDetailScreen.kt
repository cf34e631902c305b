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
    val hike = viewModel.hike.collectAsState()
    val importState = viewModel.mediaFilter.collectAsState()
    val finished by viewModel.mapReady.collectAsState()
    val error by viewModel.error.collectAsState()
    val draft = remember { mutableStateOf(false) }
    // 1: rename, 2: Garmin LiveTrack link.
    var dialog by remember { mutableStateOf(0) }
    var text by remember { mutableStateOf("") }
    val gpxLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { viewModel.importGpx(uri) }
    }
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(error) {
        error?.let {
            snackbar.showSnackbar(it)
            viewModel.error.value = null
        }
    }
    // "Démarrer" on a draft raises the flag; the hike starts here.
    LaunchedEffect(draft.value) {
        if (draft.value) {
            ViewModelAction(viewModel, 5).invoke()
            draft.value = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(hike.value?.title ?: "Randonnée") },
                navigationIcon = { IconButton(onClick = onBack, content = DialogLambdas.BackLambda.uncheckedCast()) },
                actions = {
                    IconButton(onClick = { text = hike.value?.title.orEmpty(); dialog = 1 }, content = DialogLambdas.RenameButtonLambda.uncheckedCast())
                    IconButton(onClick = { text = ""; dialog = 2 }, content = DialogLambdas.EditLambda.uncheckedCast())
                },
            )
        },
        bottomBar = {
            hike.value?.let { summary ->
                BottomAppBar {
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

    if (dialog != 0) {
        val handler = TitleUrlUpdateHandler(viewModel, if (dialog == 2) 0 else 1)
        AlertDialog(
            onDismissRequest = { dialog = 0 },
            title = (if (dialog == 2) DialogLambdas.PairGarminLambda else DialogLambdas.RenameHintLambda).uncheckedCast(),
            text = {
                Column {
                    if (dialog == 2) {
                        Text("Démarre LiveTrack sur ta montre/Garmin Connect Mobile, puis colle ici le lien de partage (livetrack.garmin.com/…).")
                    }
                    OutlinedTextField(text, { text = it }, singleLine = true,
                        label = (if (dialog == 2) DialogLambdas.LiveTrackLambda else DialogLambdas.TitleLambda).uncheckedCast(),
                        placeholder = if (dialog == 2) DialogLambdas.LiveTrackUrlLambda.uncheckedCast() else null)
                }
            },
            confirmButton = {
                TextButton(onClick = { handler(if (dialog == 2) text.trim() else text); dialog = 0 }, enabled = text.isNotBlank(),
                    content = (if (dialog == 2) DialogLambdas.ListLambda else DialogLambdas.CancelLambda).uncheckedCast())
            },
            dismissButton = {
                TextButton(onClick = { dialog = 0 }, content = (if (dialog == 2) DialogLambdas.IconLambda else DialogLambdas.SaveLambda).uncheckedCast())
            },
        )
    }

    if (finished) {
        AlertDialog(
            onDismissRequest = ViewModelAction(viewModel, 0).uncheckedCast(),
            title = DialogLambdas.FinishedLambda.uncheckedCast(),
            confirmButton = { TextButton(onClick = ViewModelAction(viewModel, 0).uncheckedCast(), content = DialogLambdas.HeaderLambda.uncheckedCast()) },
            dismissButton = { TextButton(onClick = MonthPickerCallback(viewModel, onOpenMap, hikeId), content = DialogLambdas.CloseLambda.uncheckedCast()) },
        )
    }

    val result = importState.value
    if (result is ImportedState || result is ErrorState) {
        AlertDialog(
            onDismissRequest = ViewModelAction(viewModel, 1).uncheckedCast(),
            text = { Text(if (result is ImportedState) "✅ ${result.importedCount} points importés" else (result as ErrorState).message) },
            confirmButton = { TextButton(onClick = ViewModelAction(viewModel, 1).uncheckedCast(), content = DialogLambdas.HeaderLambda.uncheckedCast()) },
        )
    }
}
