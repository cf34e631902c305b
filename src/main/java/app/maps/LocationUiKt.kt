/*
 * Shows a hike's map screen and formats positions and trip figures for it, next to small helpers
 * that work on Compose focus, semantics and text styles and on Play services task results; the
 * suppressions let these helpers reach members the Compose UI library keeps internal.
 * LocationScreen collects the view model's state, forwards lifecycle events and permission results
 * to it, and turns its messages into snackbars. It also opens a position dialog that LocationCard
 * fills with text from formatCoordinate. TripStats turns raw metres and seconds into display
 * strings. The other helpers share no state with the screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.maps

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.dispatchForKind
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.visitAncestors
import androidx.compose.ui.node.visitSelfAndChildren
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveParagraphStyleDefaults
import androidx.compose.ui.text.resolveSpanStyleDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import hikemap.HikeMapContent
import hikemap.HikeMapTopBar
import app.hike.map.HikeMapViewModel
import app.hike.map.TrackStatsRow
import kotlin.math.abs

@Composable
fun LocationCard(
    latitude: Double,
    longitude: Double,
    onClick: () -> Unit,
) {
    val context = androidx.compose.ui.platform.LocalContext.current

    // Six decimals and the default locale's decimal separator; this exact string is what the copy
    // button puts on the clipboard.
    val decimal = String.format("%.6f°, %.6f°", latitude, longitude)
    val dms = "${formatCoordinate(latitude, "N", "S")}  ${formatCoordinate(longitude, "E", "O")}"

    // Dismissing and OK both call onClick, so closing the dialog is left to the caller's state.
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            TextButton(onClick = onClick) { Text("OK") }
        },
        title = { Text("Position") },
        text = {
            Column {
                Text(decimal)
                Text(dms)
                // Copies the decimal form only, under the clip label "coordinates"; the dialog
                // stays open and nothing confirms the copy.
                TextButton(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("coordinates", decimal))
                }) { Text("Copier") }
            }
        },
    )
}

/**
 * Splits a signed decimal degree into whole degrees, whole minutes and seconds to one decimal,
 * with the sign carried by the hemisphere letter. Example: value -3.5125 gives absolute 3.5125,
 * degrees 3, minutesTotal 30.75, minutes 30, seconds 45.0, so the result is 3° 30' 45.0" with the
 * negative letter.
 */
fun formatCoordinate(value: Double, positive: String, negative: String): String {
    val absolute = abs(value)
    val degrees = absolute.toInt()
    val minutesTotal = (absolute - degrees) * 60
    val minutes = minutesTotal.toInt()
    val seconds = (minutesTotal - minutes) * 60
    // Zero, including -0.0, counts as positive and gets the positive letter.
    val hemisphere = if (value >= 0.0) positive else negative
    return String.format("%d° %d' %.1f\" %s", degrees, minutes, seconds, hemisphere)
}

@Composable
fun LocationScreen(
    hikeId: Int,
    navigation: () -> Unit,
    viewModel: HikeMapViewModel = hiltViewModel(),
) {
    val context = androidx.compose.ui.platform.LocalContext.current

    val hike = viewModel.hike.collectAsState()
    val trackPoints = viewModel.trackPoints.collectAsState()
    val currentPosition = viewModel.currentPosition.collectAsState()
    val photos = viewModel.photos.collectAsState()
    val isRecording = viewModel.isRecording.collectAsState()
    val mapStyle = viewModel.mapStyle.collectAsState()
    val errorMessage = viewModel.errorMessage.collectAsState()
    val distance = viewModel.distance.collectAsState()
    val duration = viewModel.duration.collectAsState()
    val event = viewModel.event.collectAsState()
    val waypoints = viewModel.waypoints.collectAsState()
    val infoMessage = viewModel.infoMessage.collectAsState()
    val isTracking = viewModel.isTracking.collectAsState()
    val elevationGain = viewModel.elevationGain.collectAsState()
    val elevationLoss = viewModel.elevationLoss.collectAsState()
    val isFinished = viewModel.isFinished.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, lifecycleEvent -> viewModel.onLifecycleEvent(lifecycleEvent) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Navigates away once the view model reports the hike as finished; keyed on the flag, so it
    // runs again only when the flag changes.
    LaunchedEffect(isFinished.value) {
        if (isFinished.value) navigation()
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar closes, so the message is cleared only afterwards.
    // A new value restarts the effect and cancels the wait on the old one.
    LaunchedEffect(errorMessage.value) {
        errorMessage.value?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearErrorMessage()
        }
    }
    LaunchedEffect(infoMessage.value) {
        infoMessage.value?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearInfoMessage()
        }
    }
    // Events go through the same snackbar host and are consumed only after their snackbar closes.
    LaunchedEffect(event.value) {
        event.value?.let {
            snackbarHostState.showSnackbar(it.message)
            viewModel.consumeEvent()
        }
    }

    // Uri handed to the camera, read back once the picture has been taken
    val pendingPhotoUri = remember { mutableStateOf<Uri?>(null) }
    // Whoever starts the camera must first store the target Uri in pendingPhotoUri. The photo is
    // added only if the camera reports it saved, and the Uri is reset either way so a later result
    // cannot reuse it.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = pendingPhotoUri.value
        if (saved && uri != null) viewModel.addPhoto(context, uri)
        pendingPhotoUri.value = null
    }
    // The grant map, permission name to granted flag, goes to the view model unchanged.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        viewModel.onPermissionsResult(grants)
    }

    val showLocationDialog = remember { mutableStateOf(false) }

    // Known position from the view model, else the newest last known fix of the GPS and network providers
    val lastLocation = remember(currentPosition.value) {
        val position = currentPosition.value
        if (position != null) {
            position.latitude to position.longitude
        } else {
            // This fallback runs only when the view model has no position; remember recomputes it
            // only when currentPosition changes, not when permission is later granted.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

            // Without fine location permission the result is null and the dialog shows its
            // unavailable text. runCatching turns a failing provider lookup into a skipped
            // provider, and maxByOrNull keeps the fix with the latest time, or null if neither
            // provider has one.
            if (permission != PackageManager.PERMISSION_GRANTED) null else
                listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                    .mapNotNull { provider ->
                        manager?.let { runCatching { it.getLastKnownLocation(provider) }.getOrNull() }
                    }
                    .maxByOrNull { it.time }
                    ?.let { it.latitude to it.longitude }
        }
    }

    // A found position shows the coordinate card; otherwise a plain dialog says the position is
    // unavailable.
    if (showLocationDialog.value) {
        if (lastLocation != null) {
            LocationCard(lastLocation.first, lastLocation.second, onClick = { showLocationDialog.value = false })
        } else {
            AlertDialog(
                onDismissRequest = { showLocationDialog.value = false },
                confirmButton = {
                    TextButton(onClick = { showLocationDialog.value = false }) { Text("OK") }
                },
                title = { Text("Position") },
                text = { Text("Position indisponible") },
            )
        }
    }

    // Stays 0 until the first track point arrives while tracking.
    val lastPointTime = remember { mutableStateOf(0L) }
    // Keyed only on the point list, so a change of isTracking alone does not run it; the stored
    // value is wall-clock milliseconds at the last list change.
    LaunchedEffect(trackPoints.value) {
        if (isTracking.value && trackPoints.value.isNotEmpty()) {
            lastPointTime.value = System.currentTimeMillis()
        }
    }

    Scaffold(
        topBar = {
            HikeMapTopBar(isTracking.value, navigation, hike.value, viewModel, isRecording.value)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        HikeMapContent(
            padding,
            hikeId,
            hike.value,
            currentPosition.value,
            trackPoints.value,
            distance.value,
            duration.value,
            photos.value,
            lastPointTime.value,
            isRecording.value,
            isTracking.value,
            elevationGain.value,
            elevationLoss.value,
            context,
            permissionLauncher,
            takePictureLauncher,
            viewModel,
            pendingPhotoUri,
            event.value,
            showLocationDialog,
            mapStyle.value,
            waypoints.value,
        )
    }
}

@Composable
fun TripStats(distanceMeters: Double, elapsedSeconds: Long, modifier: Modifier) {
    val distanceKm = distanceMeters / 1000.0
    val hours = elapsedSeconds / 3600
    val minutes = (elapsedSeconds % 3600) / 60
    val secs = elapsedSeconds % 60

    val elapsedText = if (hours > 0) {
        String.format("%dh%02d", hours, minutes)
    } else {
        String.format("%d:%02d", minutes, secs)
    }

    // The dash is shown until more than 1 m has been covered and time has passed, which also keeps
    // the division away from zero seconds.
    val speedText = if (distanceKm > 0.001 && elapsedSeconds > 0) {
        val avgSpeedKmH = distanceKm / (elapsedSeconds / 3600.0)
        String.format("%.1f", avgSpeedKmH)
    } else {
        "—"
    }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(24),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.92f),
        shadowElevation = 4.dp,
    ) {
        // TrackStatsRow's result is invoked at once, inside the surface.
        TrackStatsRow(
            distanceKm = distanceKm,
            durationText = elapsedText,
            speedText = speedText,
        )()
    }
}

@Composable
fun InfoRow(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Both !! throw if the layout node has no semantics modifier or no collapsed semantics, so callers
 * must pass a node that carries semantics.
 */
fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    val semanticsModifier = layoutNode.nodes.head(Nodes.Semantics)!!
    return SemanticsNode(semanticsModifier.node, mergingEnabled, layoutNode, layoutNode.collapsedSemantics!!)
}

fun booleanValue(state: State<Boolean>): Boolean = state.value

// First focus target found on this node or below that is active, active parent or captured
fun FocusEventModifierNode.getFocusState(): FocusStateImpl {
    visitSelfAndChildren(Nodes.FocusTarget) {
        when (val focusState = it.focusState) {
            FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return focusState
            // This return only skips the inactive target, and the search goes on to the next one;
            // if none qualifies, Inactive is returned below.
            FocusStateImpl.Inactive -> return@visitSelfAndChildren
        }
    }
    return FocusStateImpl.Inactive
}

/**
 * The first semantics node from the head that merges its descendants, or null if no semantics node
 * does.
 */
fun LayoutNode.outerMergingSemantics(): SemanticsModifierNode? =
    nodes.firstFromHead(Nodes.Semantics) { it.shouldMergeDescendantSemantics }

/**
 * Defers delivery to the owner's invalidation manager instead of calling onFocusEvent directly.
 * The cast assumes the owner's focus owner is FocusOwnerImpl.
 */
fun FocusEventModifierNode.invalidateFocusEvent() {
    (requireOwner().focusOwner as FocusOwnerImpl).focusInvalidationManager.scheduleInvalidation(this)
}

/**
 * True for the seven Unicode punctuation categories only. For example '-' is dash punctuation and
 * counts, while '+' and '$' are symbols and do not.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

// Sends the current focus state to the focus event nodes above this target, up to the next focus target
fun FocusTargetNode.refreshFocusEventNodes() {
    visitAncestors(Nodes.FocusEvent.mask or Nodes.FocusTarget.mask, includeSelf = true) {
        // The plain return leaves the whole function, so the walk stops at the nearest enclosing
        // focus target, and nodes above it are left for that target to refresh.
        if (it !== this.node && (it.kindSet and Nodes.FocusTarget.mask) != 0) return
        if ((it.kindSet and Nodes.FocusEvent.mask) != 0) {
            // Each event node gets the state found below it by getFocusState, not this target's
            // own state, so a node above several targets sees the first one that is not inactive.
            it.dispatchForKind(Nodes.FocusEvent) { eventNode ->
                eventNode.onFocusEvent(eventNode.getFocusState())
            }
        }
    }
}

/**
 * Builds a new style whose span and paragraph parts have their defaults filled in, the paragraph
 * part for the given layout direction; platformStyle carries over unchanged.
 */
fun TextStyle.resolveDefaults(direction: LayoutDirection): TextStyle = TextStyle(
    spanStyle = resolveSpanStyleDefaults(spanStyle),
    paragraphStyle = resolveParagraphStyleDefaults(paragraphStyle, direction),
    platformStyle = platformStyle,
)

/**
 * Completes the task with the result on success, otherwise with ResolvableApiException when the
 * status has a resolution the caller can start, else ApiException. TaskCompletionSource accepts
 * only one outcome, so each source must go through here at most once.
 */
fun <T> setResultOrApiException(status: Status, result: T, taskCompletionSource: TaskCompletionSource<T>) {
    if (status.isSuccess) {
        taskCompletionSource.setResult(result)
        return
    }
    taskCompletionSource.setException(
        if (status.hasResolution()) ResolvableApiException(status) else ApiException(status)
    )
}
