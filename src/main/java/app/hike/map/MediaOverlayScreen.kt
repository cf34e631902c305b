/*
 * Draws the map screen as a single Box of layers: a map picked by the provider's ordinal, then the
 * offline banner, trip stats, a column of action buttons, the stop button, a loading spinner, an
 * empty-state placeholder and a full-screen media preview. Children are drawn in this order, so
 * each later layer sits above the earlier ones, and the preview, drawn last, covers all of them.
 * The caller passes State handles that are read inside invoke, so Compose redraws the screen when
 * any of them changes. pendingPhotoUri, photoSent and showLocationDialog are shared with the
 * caller, while selectedMedia lives only in this composition and links a marker tap on the map to
 * the preview.
 */
package app.hike.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.seldano.data.remote.dto.MediaDto
import app.model.GeoPoint2
import android.graphics.Bitmap
import app.maps.TripStats
import app.maps.booleanValue as isEnabled

/**
 * The class holds State handles rather than plain values, and reads them only inside invoke, so
 * the reads happen during composition and Compose tracks them. The two launchers must already be
 * registered by the caller, because they are only launched here.
 */
class MediaOverlayScreen(
    val hikeId: Int,
    val mapProvider: State<MapProvider>,
    val position: State<GeoPoint2?>,
    val waypoints: State<List<GeoPoint2>>,
    val photos: State<List<MediaDto>>,
    val markerIcons: State<Map<Int, Bitmap>>,
    val recenterAt: State<Long>,
    val fitAt: State<Long>,
    val mapType: State<MapType?>,
    val isRecording: State<Boolean>,
    val distance: State<Double>,
    val duration: State<Long>,
    val context: Context,
    val takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    val viewModel: HikeMapViewModel,
    val pendingPhotoUri: MutableState<Uri?>,
    val photoSent: MutableState<Boolean>,
    val showLocationDialog: MutableState<Boolean>,
    val isLoading: State<Boolean>,
    val urlTemplate: State<String>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // A null value means no preview is shown. Both map branches set this value through their
        // tap callback, and tapping the preview sets it back to null. It is kept across
        // recompositions by remember, but not saved across configuration changes.
        val selectedMedia = remember { mutableStateOf<MediaDto?>(null) }
        // The caller's padding is applied to the whole stack, so every aligned child below,
        // including the full-screen preview, is inset by it.
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Only ordinals 0 and 1 are handled, and any other value throws. Only branch 0
            // receives the map type.
            when (mapProvider.value.ordinal) {
                // The map type is passed as it stands and may be null.
                0 -> MapContent(
                    position.value,
                    waypoints.value,
                    photos.value,
                    markerIcons.value,
                    recenterAt.value,
                    fitAt.value,
                    mapType.value,
                    { selectedMedia.value = it },
                    Modifier.fillMaxSize(),
                )
                // This branch takes the same arguments as branch 0, without the map type.
                1 -> RenderTrackMap(
                    position.value,
                    waypoints.value,
                    photos.value,
                    markerIcons.value,
                    recenterAt.value,
                    fitAt.value,
                    { selectedMedia.value = it },
                    Modifier.fillMaxSize(),
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // Drawn after the map so the banner sits on top of it. It needs both
            // isEnabled(isRecording) and a negative hikeId.
            if (isEnabled(isRecording) && hikeId < 0) {
                // The amber strip spans the full width at the top edge. The TripStats block is
                // also aligned TopCenter and is drawn later, so while both are shown, TripStats
                // lies above the banner.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF59E0B))
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .align(Alignment.TopCenter),
                    contentAlignment = Alignment.Center,
                ) {
                    // The notice is shown in French, in small white text on the amber fill.
                    Text(
                        "Hors-ligne \u2014 sera synchronis\u00e9 \u00e0 la reconnexion",
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            if (isRecording.value) {
                // Distance and duration are passed as raw values, and any formatting is left to
                // TripStats. The 12dp top padding is the only offset from the top edge.
                TripStats(
                    distance.value,
                    duration.value,
                    Modifier.align(Alignment.TopCenter).padding(top = 12.dp),
                )
            }
            // The bottom padding is raised to 110dp while isRecording is true. In that state the
            // stop-button row also occupies the bottom edge at 32dp.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = if (isRecording.value) 110.dp else 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The camera button needs both isRecording and a hikeId of 0 or more.
                if (isRecording.value && hikeId >= 0) {
                    // A tap checks the camera permission each time, so a permission revoked
                    // between taps is caught on the next tap.
                    FloatingActionButton(
                        onClick = {
                            // Take a photo when the camera permission is granted, otherwise ask for it
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                                PackageManager.PERMISSION_GRANTED
                            ) {
                                // The URI is stored in pendingPhotoUri before the launch, so it is
                                // still held when the capture result comes back.
                                val photoUri = viewModel.createPhotoUri(context)
                                pendingPhotoUri.value = photoUri
                                takePictureLauncher.launch(photoUri)
                            } else {
                                // On this path only the permission request starts, and no capture
                                // begins during this click.
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        },
                        containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    ) {
                        // The icon switches to Check while photoSent is true.
                        Icon(
                            if (photoSent.value) Icons.Filled.Check else Icons.Filled.Add,
                            contentDescription = null,
                        )
                    }
                }
                // This only sets showLocationDialog to true. Nothing here resets it.
                SmallFloatingActionButton(
                    onClick = { showLocationDialog.value = true },
                    containerColor = MaterialTheme.colorScheme.surface,
                ) {
                    // This button is shown whether or not a recording is running.
                    Icon(Icons.Filled.List, contentDescription = null)
                }
                // This button is also always shown, and recentering is left entirely to the view
                // model.
                FloatingActionButton(
                    onClick = { viewModel.recenterMap() },
                    containerColor = MaterialTheme.colorScheme.surface,
                ) {
                    Icon(Icons.Filled.LocationOn, contentDescription = null)
                }
            }
            if (isRecording.value) {
                // The row is centred at the bottom edge, and the button column on the right is
                // raised above it.
                Row(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Button(
                        onClick = { viewModel.stopRecording() },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    ) {
                        // The label of the stop button comes from stopButton().
                        stopButton()
                    }
                }
            }
            // While isLoading is true, this spinner replaces the empty-state placeholder below.
            if (isLoading.value) {
                // The spinner is centred and is drawn above the map and all the buttons.
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            // The placeholder appears only when there are no waypoints, no position and no spinner
            // showing.
            if (waypoints.value.isEmpty() && position.value == null && !isLoading.value) {
                // The icon inside depends on isRecording. For example, with no waypoints and no
                // position, it shows LocationOn during a recording and Place otherwise.
                Surface(
                    modifier = Modifier.align(Alignment.Center),
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.9f),
                ) {
                    Icon(
                        if (isRecording.value) Icons.Filled.LocationOn else Icons.Filled.Place,
                        contentDescription = null,
                        modifier = Modifier.padding(24.dp),
                    )
                }
            }
            // The value is copied to a local val so that the null check below smart-casts it. A
            // State property read cannot be smart-cast.
            val media = selectedMedia.value
            if (media != null) {
                // The URL is the template followed by the media path. For example, template "T"
                // and url "p/1.jpg" give "Tp/1.jpg". A null url gives a null imageUrl.
                val imageUrl = media.url?.let { "${urlTemplate.value}$it" }
                // If the url is null, nothing is drawn, but selectedMedia stays set until another
                // marker is tapped.
                if (imageUrl != null) {
                    // Full-screen preview of the tapped media; tapping anywhere closes it
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.88f))
                            .clickable { selectedMedia.value = null },
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier.padding(24.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The image fills the width, up to a height of 480dp. ContentScale.Fit
                            // keeps the whole image visible at its own aspect ratio.
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = media.caption,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 480.dp)
                                    .clip(MaterialTheme.shapes.medium),
                                contentScale = ContentScale.Fit,
                            )
                            val caption = media.caption
                            // A caption that is empty or only whitespace, such as "  ", is
                            // skipped.
                            if (caption != null && !caption.isBlank()) {
                                Text(
                                    media.caption!!,
                                    color = Color.White,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                            // take(10) keeps at most the first ten characters. A 25-character
                            // timestamp becomes 10 characters, and a 7-character one is kept
                            // whole.
                            val date = media.timestamp?.take(10)
                            if (date != null) {
                                Text(
                                    date,
                                    color = Color.White.copy(alpha = 0.6f),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // The hint is the dimmest text here, at alpha 0.4, against 0.6 for the
                            // date and full white for the caption.
                            Text(
                                "Appuyer pour fermer",
                                color = Color.White.copy(alpha = 0.4f),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }
}
