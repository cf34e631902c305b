/*
 * Two composables of the live map screen that gather view-model flows and plain arguments into
 * state holders and pass them to builders from app.hike.map. HikeMapContent registers a
 * single-permission launcher, requests location permissions on first composition, then builds a
 * MediaOverlayScreen and applies it to the screen padding. HikeMapTopBar builds a MapMarkersLambda
 * in the same way, from the hike title, map style and provider, and invokes it. Several parameters
 * are accepted but not read.
 */
package hikemap

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.hike.map.ErrorMapState
import app.hike.map.ErrorState
import app.hike.map.HikeMapViewModel
import app.hike.map.LocationCallback
import app.hike.map.MapMarkersLambda
import app.hike.map.MapType
import app.hike.map.MediaOverlayScreen
import app.model.GeoPoint2
import com.seldano.data.remote.dto.HikeDto
import com.seldano.data.remote.dto.MediaDto

/** The body of the live map screen (app.maps.LocationScreen): the map with its overlays (MediaOverlayScreen). */
@Composable
fun HikeMapContent(
    padding: PaddingValues,
    hikeId: Int,
    @Suppress("UNUSED_PARAMETER") hike: HikeDto?,
    currentPosition: GeoPoint2?,
    @Suppress("UNUSED_PARAMETER") trackPoints: List<GeoPoint2>,
    distance: Double,
    duration: Long,
    photos: List<MediaDto>,
    lastPointTime: Long,
    isRecording: Boolean,
    @Suppress("UNUSED_PARAMETER") isTracking: Boolean,
    @Suppress("UNUSED_PARAMETER") elevationGain: Double,
    @Suppress("UNUSED_PARAMETER") elevationLoss: Double,
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    viewModel: HikeMapViewModel,
    pendingPhotoUri: MutableState<Uri?>,
    event: ErrorState?,
    showLocationDialog: MutableState<Boolean>,
    mapStyle: MapType,
    waypoints: List<GeoPoint2>,
) {
    // The launcher is registered during composition, as rememberLauncherForActivityResult
    // requires. Its boolean grant result goes to a LocationCallback built from viewModel and 0.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        LocationCallback(viewModel, 0).invoke(it)
    }
    // The phone's position is asked for once; granted, the map moves to it.
    LaunchedEffect(Unit) {
        // Both fine and coarse location are requested in one array, and the answer arrives in the
        // callback that permissionLauncher was registered with.
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }
    // The mutableStateOf wrappers are not remembered, so each recomposition makes fresh ones
    // holding the current arguments, while the collectAsState values follow the view model's
    // flows. The error flag is true only when an event was passed and eventSource currently holds
    // an ErrorMapState. The backend URL reads as an empty string until its flow emits.
    MediaOverlayScreen(
        hikeId,
        viewModel.mapProvider.collectAsState(),
        mutableStateOf(currentPosition),
        mutableStateOf(waypoints),
        mutableStateOf(photos),
        viewModel.markerIcons.collectAsState(),
        viewModel.timeSource.collectAsState(),
        mutableStateOf(lastPointTime),
        mutableStateOf(mapStyle),
        mutableStateOf(isRecording),
        mutableStateOf(distance),
        mutableStateOf(duration),
        context,
        takePictureLauncher,
        cameraPermissionLauncher,
        viewModel,
        pendingPhotoUri,
        mutableStateOf(event != null && viewModel.eventSource.value is ErrorMapState),
        showLocationDialog,
        viewModel.loadingSource.collectAsState(),
        viewModel.settings.backendUrlFlow.collectAsState(""),
    )(padding)
}

/** Top bar of the live map screen: hike title, back, satellite and base map switches. */
@Composable
fun HikeMapTopBar(
    @Suppress("UNUSED_PARAMETER") isTracking: Boolean,
    navigation: () -> Unit,
    hike: HikeDto?,
    viewModel: HikeMapViewModel,
    @Suppress("UNUSED_PARAMETER") isRecording: Boolean,
) {
    // A missing hike shows an empty title. The built lambda is invoked right away, so the bar is
    // drawn within this composition.
    MapMarkersLambda(mutableStateOf(hike?.title ?: ""), navigation, viewModel.mapStyle.collectAsState(), viewModel,
        viewModel.mapProvider.collectAsState(), 1).invoke()
}
