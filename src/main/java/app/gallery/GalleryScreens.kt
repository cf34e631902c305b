/*
 * Shows one hike's photo gallery. GalleryScreens.PhotoGrid is the route entry point; it supplies a
 * Hilt view model when none is given and calls GalleryScreen. GalleryScreen collects the media UI
 * state and the backend base URL, and draws the grid through a ComposableLambda inside a Scaffold.
 * When the state holds a selectedIndex inside the photo list, it lays the chosen photo over the
 * screen with close and delete buttons. Deleting asks for confirmation, then runs
 * MediaDeleteLambda in a coroutine scope tied to the composition.
 */
package app.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.MediaDeleteLambda
import app.event.detail.ContinuationTask
import app.media.MediaViewModel
import app.data.SettingsRepository
import androidx.compose.ui.platform.LocalContext
import app.ui.ComposableLambda
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import q0.invokeComposable

object GalleryScreens {
    /** Route gallery/{hikeId}?start={startIndex}; the hike id reaches the view model through its SavedStateHandle. */
    @JvmStatic
    fun PhotoGrid(startIndex: Int, navigation: () -> Unit, viewModel: MediaViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { GalleryScreen(startIndex, navigation, viewModel ?: hiltViewModel()) }
}

/** Photo grid of a hike; a tapped photo opens full screen, where it can be deleted. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryScreen(startIndex: Int, navigation: () -> Unit, viewModel: MediaViewModel) {
    val state = viewModel.uiState.collectAsState()
    // The base URL starts empty, so until the setting arrives each image URL is just the photo's
    // own url.
    val baseUrl = SettingsRepository(LocalContext.current).backendUrlFlow.collectAsState("")
    val scope = rememberCoroutineScope()
    val confirmDelete = remember { mutableStateOf(false) }
    // The effect restarts whenever isLoading flips. ContinuationTask receives the start index, the
    // view model and a state holding the current value.
    LaunchedEffect(state.value.isLoading) { ContinuationTask(startIndex, viewModel, mutableStateOf(state.value)).invoke(this) }
    Scaffold(
        topBar = { TopAppBar(title = { Text("Photos") }, navigationIcon = { TextButton(onClick = navigation) { Text("Retour") } }) },
        content = q0.a_2(ComposableLambda(viewModel, mutableStateOf<Any?>(state.value), 5), true, -1),
    )
    // With no selection, or an index outside the photo list, the function returns here and only
    // the Scaffold is shown. This also skips the confirm dialog below.
    val selected = state.value.selectedIndex?.let { state.value.photos.getOrNull(it) } ?: return
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        AsyncImage(model = baseUrl.value + selected.url, contentDescription = selected.caption, modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit)
        Row(Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { viewModel.selectMedia(null) }) { Text("Fermer", color = Color.White) }
            // Delete is disabled while deletingId is set, so a second delete cannot start during
            // one in progress.
            TextButton(onClick = { confirmDelete.value = true }, enabled = state.value.deletingId == null) { Text("Supprimer", color = Color.White) }
        }
        // A state error is shown in white at the bottom of the full-screen photo.
        state.value.error?.let { Column(Modifier.align(Alignment.BottomCenter).padding(16.dp)) { Text(it, color = Color.White) } }
    }
    // This dialog can only appear while a photo is selected, because of the early return above.
    if (confirmDelete.value) {
        // Confirming first hides the dialog, then launches the delete for the id of the photo
        // selected in this composition.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    scope.launch { MediaDeleteLambda(2, viewModel, selected.id).invoke(this) }
                }) { Text("Supprimer") }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Annuler") } },
            text = { Text("Supprimer cette photo ?") },
        )
    }
}
