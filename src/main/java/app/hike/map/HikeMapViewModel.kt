/*
 * Holds the state of one hike's live map: the hike and its GPS track from the backend, the phone's
 * position, photos and marker icons, messages, map type and provider, and the elapsed-time
 * counter. Each value lives in a MutableStateFlow with a read-only view, and several are derived
 * with map and stateIn, started eagerly in viewModelScope. Construction starts HikeTrackerJob kind
 * 1 and loads photos through MapProviderSwitcher. ON_RESUME and ON_PAUSE start and stop the
 * counter job. User actions go to MapActionHandler by an integer kind, and a camera photo goes
 * from a MediaStore entry through a cache file to sendPhoto.
 */
package app.hike.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.HikeDao
import app.data.MapProviderPreferences
import app.data.SettingsRepository
import app.model.GeoPoint2
import app.net.BackendApi
import app.network.NetworkMonitor
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.seldano.data.remote.dto.HikeDto
import com.seldano.data.remote.dto.MediaDto
import java.io.File
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import sync.offline.OfflineSyncManager

/**
 * Live map of one hike (route map/{hikeId}; a negative id is a hike kept on the phone). The jobs
 * themselves are in HikeTrackerJob.kt, MapProviderSwitcher.kt, PhotoUploader.kt and MapActionHandler.
 */
class HikeMapViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    @JvmField val api: BackendApi,
    @JvmField val mapProviderStore: MapProviderPreferences,
    @Suppress("UNUSED_PARAMETER") networkMonitor: NetworkMonitor,
    @JvmField val settings: SettingsRepository,
    @JvmField val localHikeDao: HikeDao,
    @JvmField val offlineSyncManager: OfflineSyncManager,
) : ViewModel() {
    /**
     * The hikeId argument must be present in the SavedStateHandle; otherwise construction throws
     * IllegalStateException.
     */
    @JvmField val hikeId: Int = checkNotNull(savedStateHandle.get<Int>("hikeId"))
    @JvmField val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Epoch milliseconds of the hike's date_start, set by loadTrack. It is null when the date is
     * absent or does not parse.
     */
    @JvmField var startTime: Long? = null

    private val hikeSource = MutableStateFlow<HikeDto?>(null)
    private val trackPointsSource = MutableStateFlow<List<GeoPoint2>>(emptyList())
    /** The phone's position, with the time it was read in [timeSource] (recentres the map). */
    @JvmField val positionSource = MutableStateFlow<GeoPoint2?>(null)
    @JvmField val timeSource = MutableStateFlow(0L)
    /** Information message ("Position non disponible", ...). */
    @JvmField val infoSource = MutableStateFlow<String?>(null)
    @JvmField val errorSource = MutableStateFlow<String?>(null)
    /**
     * Holds a one-time upload outcome. DefaultMapState means none is pending, and consumeEvent
     * resets to it.
     */
    @JvmField val eventSource = MutableStateFlow<MapState>(DefaultMapState.INSTANCE)
    @JvmField val loadingSource = MutableStateFlow(false)
    @JvmField val statusSource = MutableStateFlow<String?>(null)
    @JvmField val finishedSource = MutableStateFlow(false)
    @JvmField val elapsedSource = MutableStateFlow(0L)
    @JvmField val mapModeSource = MutableStateFlow(MapType.NORMAL)
    /** Photos of the hike (placed by their lat/lng) and their thumbnails as marker icons, by media id. */
    @JvmField val photosSource = MutableStateFlow<List<MediaDto>>(emptyList())
    @JvmField val markerIcons = MutableStateFlow<Map<Int, Bitmap>>(emptyMap())

    val hike: StateFlow<HikeDto?> = hikeSource
    val trackPoints: StateFlow<List<GeoPoint2>> = trackPointsSource
    /**
     * waypoints and trackPoints expose the same flow, so both carry the GPS track.
     */
    val waypoints: StateFlow<List<GeoPoint2>> = trackPointsSource
    val currentPosition: StateFlow<GeoPoint2?> = positionSource
    val photos: StateFlow<List<MediaDto>> = photosSource
    val mapStyle: StateFlow<MapType> = mapModeSource
    val errorMessage: StateFlow<String?> = errorSource
    val infoMessage: StateFlow<String?> = infoSource
    val duration: StateFlow<Long> = elapsedSource
    val isFinished: StateFlow<Boolean> = finishedSource
    /**
     * True only while the status is exactly active. Eager sharing gives it a value before any
     * collector subscribes.
     */
    val isRecording: StateFlow<Boolean> = statusSource.map { it == "active" }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** True once the hike's status is known, so new track points move the camera. */
    val isTracking: StateFlow<Boolean> = statusSource.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * A missing hike or a missing stat reads as 0.0.
     */
    val distance: StateFlow<Double> = hikeSource.map { it?.distance_m ?: 0.0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)
    val elevationGain: StateFlow<Double> = hikeSource.map { it?.elevation_gain_m ?: 0.0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)
    val elevationLoss: StateFlow<Double> = hikeSource.map { it?.elevation_loss_m ?: 0.0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)
    /**
     * Reads as OSM until the preference flow emits.
     */
    val mapProvider: StateFlow<MapProvider> = mapProviderStore.mapProviderFlow.stateIn(viewModelScope, SharingStarted.Eagerly, MapProvider.OSM)
    /** The upload result to show once: sent, or failed with its message. */
    val event: StateFlow<ErrorState?> = eventSource.map {
        // An ErrorMapState becomes an ErrorState carrying the success text, an ErrorState passes
        // through, and anything else, DefaultMapState included, becomes null.
        when (it) {
            is ErrorMapState -> ErrorState("Photo envoy\u00e9e \u2713")
            is ErrorState -> it
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Kept so that ON_RESUME can tell whether a counter is already running and ON_PAUSE can stop
     * it.
     */
    private var elapsedJob: Job? = null

    init {
        // Tracker kind 1 starts with the view model and runs for its whole scope, unlike the kind
        // 0 counter tied to resume and pause.
        viewModelScope.launch(block = HikeTrackerJob(this, null, 1))
        loadHike()
    }

    /** Server hike: the hike (status, start, stats) and its GPS track. */
    suspend fun loadTrack() {
        // Any exception sets one error message and keeps whatever was already loaded. A GPS
        // failure after a successful hike fetch keeps the hike.
        try {
            // A null body leaves hike, status and start time as they were, without an error
            // message.
            val hike = api.getHike(hikeId).body()
            if (hike != null) {
                hikeSource.value = hike
                statusSource.value = hike.status
                // Instant.parse accepts only an ISO-8601 instant ending in Z or an offset.
                // Anything else gives null instead of failing the load.
                startTime = hike.date_start?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
            }
            val gps = api.getHikeGps(hikeId).body()
            if (gps != null) {
                // Every feature's coordinates are flattened into one track in order. Positions are
                // stored longitude first, as in GeoJSON, so index 1 is passed before index 0.
                trackPointsSource.value = gps.features.flatMap { it.geometry.coordinates }.map { GeoPoint2(it[1], it[0]) }
            }
        } catch (e: Exception) {
            errorSource.value = "Impossible de charger la randonn\u00e9e"
        }
    }

    fun reloadTrack() {
        // Runs in viewModelScope, so a reload in flight is cancelled when the view model is
        // cleared.
        viewModelScope.launch { loadTrack() }
    }

    /** Loads the photos of the hike (markers and their thumbnails). */
    fun loadHike() {
        viewModelScope.launch(block = MapProviderSwitcher(this, null, 0))
    }

    /** The elapsed-time counter runs while the screen is shown. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            // The active check stops a second counter from starting when ON_RESUME repeats without
            // a pause in between.
            Lifecycle.Event.ON_RESUME -> if (elapsedJob?.isActive != true) elapsedJob = viewModelScope.launch(block = HikeTrackerJob(this, null, 0))
            // Cancelling keeps the reference. The next resume finds it inactive and starts a fresh
            // job.
            Lifecycle.Event.ON_PAUSE -> elapsedJob?.cancel()
            else -> {}
        }
    }

    fun onPermissionsResult(grants: Map<String, Boolean>) {
        // A camera result, granted or refused, goes to LocationCallback kind 0. Either location
        // permission granted recentres the map.
        grants[Manifest.permission.CAMERA]?.let { LocationCallback(this, 0).invoke(it) }
        if (grants[Manifest.permission.ACCESS_FINE_LOCATION] == true || grants[Manifest.permission.ACCESS_COARSE_LOCATION] == true) recenterMap()
    }

    /**
     * Each action builds a MapActionHandler with its kind: 0 map type, 1 provider, 2 recentre, 3
     * stop recording.
     */
    fun toggleMapType() { MapActionHandler(this, 0).invoke() }

    fun toggleProvider() { MapActionHandler(this, 1).invoke() }

    fun recenterMap() { MapActionHandler(this, 2).invoke() }

    fun stopRecording() { MapActionHandler(this, 3).invoke() }

    fun showMessage(message: String) { infoSource.value = message }

    fun clearErrorMessage() { errorSource.value = null }

    fun clearInfoMessage() { infoSource.value = null }

    fun consumeEvent() { eventSource.value = DefaultMapState.INSTANCE }

    /** A new MediaStore entry for the camera to write the photo to. */
    fun createPhotoUri(context: Context): Uri {
        val values = ContentValues().apply {
            // The millisecond timestamp keeps entry names apart between shots.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "rando_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        // insert returns null when the resolver refuses the entry, and checkNotNull then throws
        // IllegalStateException to the caller.
        return checkNotNull(context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
    }

    /** Uploads the photo the camera wrote to [uri], with the phone's position. */
    fun addPhoto(context: Context, uri: Uri) {
        // The cache file is named at call time, before the copy starts.
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The copy runs on the IO dispatcher. A failure is caught, and a null input stream
                // copies nothing; either way sendPhoto runs next with whatever the file holds.
                runCatching { context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } }
            }
            sendPhoto(file)
        }
    }

    /** Last known position of the fused provider; null when there is none. */
    @SuppressLint("MissingPermission")
    suspend fun awaitLocation(): Location? = suspendCancellableCoroutine { continuation ->
        fusedClient.lastLocation.addOnCompleteListener { continuation.resume(if (it.isSuccessful) it.result else null) }
    }

    /**
     * Scales to 96 by 96 pixels with filtering, whatever the source's aspect ratio.
     */
    fun toMarkerIcon(bitmap: Bitmap): Bitmap = Bitmap.createScaledBitmap(bitmap, 96, 96, true)

    fun onMarkerIconsLoaded(icons: Map<Int, Bitmap>) { markerIcons.value = icons }

    /**
     * The suspend member is called through a function reference cast to its JVM shape, a receiver
     * plus a Continuation, so Java callers can invoke it. The result may be COROUTINE_SUSPENDED.
     */
    companion object {
        /** The Java form of [loadTrack] (LocateContinuation). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadTrack(owner: HikeMapViewModel, continuation: Continuation<Any?>): Any? =
            (HikeMapViewModel::loadTrack as (HikeMapViewModel, Continuation<Any?>) -> Any?)(owner, continuation)
    }
}

typealias MapViewModel = HikeMapViewModel
