/*
 * Renders the detail screen for one track from State holders that it reads during composition, so
 * any change to them redraws the screen. While loading it shows only a spinner. After loading, a
 * null summary draws nothing. Otherwise it shows a scrolling column whose sections and buttons
 * depend on the summary's status string and on `isRecording`. The buttons pass actions on to
 * `viewModel`, to the `onPhotoSelected(index, photoIndex)` callback, to the shared `draftState`
 * flag or to the GPX picker. The import and sync buttons disable themselves while their matching
 * state reports work in progress.
 */
package app.activity

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.PickerLauncher
import app.chart.ElevationChart
import app.event.ui.DurationAndPace
import app.event.ui.PhotoGrid
import app.event.ui.ShareCard
import app.event.ui.StatsSection
import app.event.ui.StatusSection
import app.model.ActivitySummary
import com.seldano.data.remote.dto.MediaDto

/**
 * Takes State handles rather than plain values, so each composition reads the current value and
 * subscribes to later changes.
 */
class TrackDetailContent(private val isLoading: State<Boolean>, private val trackState: State<ActivitySummary?>, private val onPhotoSelected: Function2<Int, Int, Unit>, private val index: Int, private val isRecording: Boolean, private val elevations: State<List<Float>>, private val photos: State<List<MediaDto>>, private val distance: State<Double>, private val duration: State<Long>, private val photoActions: (Int) -> Unit, private val context: Context, private val viewModel: HikeDetailViewModel, private val draftState: MutableState<Boolean>, private val gpxLauncher: PickerLauncher, private val uploadStatus: State<ImportState>, private val isBusy: State<Boolean>, private val message: State<String?>, private val recordingStatus: State<ExportState?>) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Loading takes priority, so a spinner replaces the content even when a summary is already
        // present.
        if (isLoading.value) {
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            var summary = trackState.value
            // Once loading ends, a null summary leaves the padded area empty.
            if (summary != null) {
                var status = summary.status
                // The outer padding is applied before the scroll, so it stays fixed on screen. The
                // 16dp padding is applied after the scroll, so it moves with the content.
                Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    StatusSection(summary)
                    HorizontalDivider()
                    // Stats, the elevation chart and photos appear only when the status is exactly
                    // "completed".
                    if (status == "completed") {
                        StatsSection(summary)
                        // At least two elevation points are needed for a profile. With zero or one
                        // point, both the heading and the chart are left out.
                        if (elevations.value.size >= 2) {
                            Text(text = "Profil altimétrique", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                            ElevationChart(elevations.value)
                        }
                        if (photos.value.isNotEmpty()) {
                            HorizontalDivider()
                            // The grid reports only a photo position, and the lambda adds the
                            // track index. Tapping the third photo calls `onPhotoSelected(index,
                            // 2)`.
                            PhotoGrid(photos.value) { photoIndex -> onPhotoSelected(index, photoIndex) }
                        }
                        HorizontalDivider()
                    }
                    if (isRecording) {
                        // Live distance and duration show whenever recording is on, whatever the
                        // status.
                        DurationAndPace(distance.value, duration.value)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { photoActions.navigate(index) }, modifier = Modifier.fillMaxWidth()) {
                            Text("Voir sur la carte")
                        }
                        // Opens the photo view at position 0. The label shows how many photos
                        // there are.
                        OutlinedButton(onClick = { onPhotoSelected(index, 0) }, modifier = Modifier.fillMaxWidth()) {
                            Text("Photos (${photos.value.size})")
                        }
                        // Recording takes precedence: a recording track with status "draft" shows
                        // only the stop button, not "Démarrer".
                        if (isRecording) {
                            OutlinedButton(onClick = { viewModel.stopRecording() }, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error)) {
                                Text("Arrêter l'enregistrement")
                            }
                        } else if (status == "draft") {
                            // Only sets the shared `draftState` flag to true. What happens next
                            // depends on whoever observes that flag.
                            OutlinedButton(onClick = { draftState.value = true }, modifier = Modifier.fillMaxWidth()) {
                                Text("Démarrer")
                            }
                        }
                        if (status == "completed") {
                            OutlinedButton(onClick = PickerAction(0, gpxLauncher), modifier = Modifier.fillMaxWidth(), enabled = uploadStatus.value !is UploadInProgress) {
                                Text(if (uploadStatus.value is UploadInProgress) "Import en cours…" else "Importer un GPX")
                            }
                        }
                        // Sharing state comes from `isBusy` and `message`. The toggle and copy
                        // actions go to `viewModel`.
                        ShareCard(summary, context, isBusy.value, message.value, { viewModel.toggleSharing() }, { viewModel.copyShareLink() })
                        // Sync appears for "completed" or "active" tracks. A null
                        // `recordingStatus` passes the `!is RecordingInProgress` test, so the
                        // button stays enabled in that case.
                        if (status == "completed" || status == "active") {
                            OutlinedButton(onClick = { viewModel.syncTrack() }, modifier = Modifier.fillMaxWidth(), enabled = recordingStatus.value !is RecordingInProgress) {
                                Text(if (recordingStatus.value is RecordingInProgress) "Synchronisation…" else "Synchroniser")
                            }
                        }
                    }
                }
            }
        }
    }
}
