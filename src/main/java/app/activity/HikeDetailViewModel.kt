/*
 * Loads one hike from the backend and publishes it, its GPS elevation profile and distance, its
 * photos and its share link as state flows for the detail screen. loadHike is the single refresh
 * path. It fills hike, then shareLink and photos. Then loadElevationProfile stores the track in
 * points, which computeTrackDistance reads, so that order matters. Polling, renaming, the Garmin
 * link and starting all end in loadHike on success, while their failures only set error. Action
 * classes such as ShareToggleAction and GpxImportAction receive this instance and work on its
 * public flows and api.
 */
package app.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.SettingsRepository
import app.model.ActivitySummary
import app.model.toSummary
import app.net.BackendApi
import com.seldano.data.remote.dto.GarminLiveTrackRequest
import com.seldano.data.remote.dto.MediaDto
import java.io.File
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * One hike (route "detail/{hikeId}"): its stats, elevation profile and photos, renaming, the
 * Garmin LiveTrack link, the public link and feed toggles, stop, GPX import and export.
 */
class HikeDetailViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val context: Context,
    @JvmField val api: BackendApi,
    private val settings: SettingsRepository,
) : ViewModel() {
    /**
     * Falls back to 0 when the route argument is missing, so every backend call then asks for hike
     * 0.
     */
    @JvmField val hikeId: Int = savedStateHandle.get<Int>("hikeId") ?: 0
    @JvmField val hike = MutableStateFlow<ActivitySummary?>(null)
    @JvmField val isLoading = MutableStateFlow(true)
    @JvmField val refreshing = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<String?>(null)
    @JvmField val elevations = MutableStateFlow<List<Float>>(emptyList())
    @JvmField val photos = MutableStateFlow<List<MediaDto>>(emptyList())
    @JvmField val distanceKm = MutableStateFlow(0.0)
    @JvmField val durationMs = MutableStateFlow(0L)
    /** True once a poll sees the hike finish: the "Randonnée terminée" dialog. */
    @JvmField val mapReady = MutableStateFlow(false)
    @JvmField val gpxImportState = MutableStateFlow<ImportState>(InitialState.INSTANCE)
    @JvmField val exportState = MutableStateFlow<ExportState?>(null)
    /** The public link of the shared hike: the backend's share page of its token. */
    @JvmField val shareLink = MutableStateFlow<String?>(null)
    private var points: List<List<Double>> = emptyList()

    /**
     * Runs the first load at once, then every 10 s reloads silently, but only while the loaded
     * status is "active". The loop ends when viewModelScope is cancelled, since delay then throws.
     */
    init {
        viewModelScope.launch {
            loadHike()
            // A running hike is followed every 10 s.
            while (isActive) {
                delay(10_000)
                if (hike.value?.status == "active") pollHike(true)
            }
        }
    }

    suspend fun loadHike() {
        try {
            val response = api.getHike(hikeId)
            if (response.isSuccessful) {
                hike.value = response.body()?.toSummary()
                // Trailing slashes are trimmed from the stored backend URL, so a base ending in
                // "/" with token "abc" still gives one slash before "share/abc". A hike without a
                // token leaves the link null.
                shareLink.value = hike.value?.shareToken?.let { settings.backendUrlFlow.first().trimEnd('/') + "/share/" + it }
                // A failed media response keeps the previous photos. A thrown error goes to the
                // catch below and shows the server message even though the hike itself loaded.
                api.getHikeMedia(hikeId).body()?.let { photos.value = it }
                loadElevationProfile()
                computeTrackDistance()
            } else {
                error.value = "Randonnée introuvable"
            }
        } catch (e: Exception) {
            error.value = "Impossible de contacter le serveur"
        } finally {
            // Cleared after every attempt, success or failure, so the first-load spinner does not
            // stay up.
            isLoading.value = false
        }
    }

    /** Reloads the hike; a hike seen finishing shows the end dialog. */
    suspend fun pollHike(silent: Boolean) {
        // The status is read before the reload, so only a poll that sees "active" then "completed"
        // raises mapReady. Any other pair, such as "completed" twice, leaves it unchanged.
        val before = hike.value?.status
        if (!silent) refreshing.value = true
        try {
            loadHike()
            if (before == "active" && hike.value?.status == "completed") mapReady.value = true
        } finally {
            // Reset even on a silent poll, so a background poll finishing can end a visible
            // refresh early.
            refreshing.value = false
        }
    }

    /** Track points from api/hikes/{id}/gps as [lng, lat, ele]; the profile is the elevations. */
    suspend fun loadElevationProfile() {
        // Any failure, a missing body or missing features yields an empty track, so the profile
        // becomes empty and the distance 0 rather than showing an error.
        points = runCatching { api.getHikeGps(hikeId).body()?.features?.flatMap { it.geometry.coordinates } }
            .getOrNull() ?: emptyList()
        // Points without a third value are skipped, so the profile can hold fewer entries than the
        // track.
        elevations.value = points.mapNotNull { it.getOrNull(2)?.toFloat() }
    }

    suspend fun computeTrackDistance() {
        var m = 0.0
        // Sums haversine distances between consecutive points with an Earth radius of 6,371,000 m;
        // fewer than two points give 0 km. Two points 0.001° of latitude apart at the same
        // longitude give about 6,371,000 × 0.00001745 ≈ 111 m.
        for (i in 1 until points.size) {
            // Each point is read as [lng, lat, ...]. A point with fewer than two values throws
            // here, and loadHike then reports the server error.
            val (lng1, lat1) = points[i - 1]
            val (lng2, lat2) = points[i]
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = Math.pow(Math.sin(dLat / 2), 2.0) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2.0)
            m += 2 * 6_371_000 * Math.asin(Math.sqrt(a))
        }
        distanceKm.value = m / 1000
        // Time from dateStart, parsed as an ISO-8601 instant, to the moment of this call; a
        // missing or unparseable start gives 0.
        durationMs.value = hike.value?.dateStart?.let { start ->
            runCatching { System.currentTimeMillis() - Instant.parse(start).toEpochMilli() }.getOrNull()
        } ?: 0L
    }

    fun stopRecording() {
        // The kind number selects the action inside ShareToggleAction: 1 here, 3 for the public
        // link and 2 for the feed.
        viewModelScope.launch(block = ShareToggleAction(this, null, 1))
    }

    fun toggleSharing() {
        viewModelScope.launch(block = ShareToggleAction(this, null, 3))
    }

    fun toggleFeedSharing() {
        viewModelScope.launch(block = ShareToggleAction(this, null, 2))
    }

    /**
     * Runs in the caller's coroutine and returns whatever GpxImportAction returns.
     */
    suspend fun importGpx(uri: Uri) = GpxImportAction(this, uri).invoke()

    /** Kind 0 of [TitleUrlUpdateHandler]: the pasted LiveTrack link goes to the hike. */
    fun linkGarmin(url: String) = update("Lien Garmin LiveTrack invalide") { api.sendGarminLiveTrack(hikeId, GarminLiveTrackRequest(url)) }

    fun rename(title: String) = update("Impossible de renommer la randonnée") { api.updateHike(hikeId, mapOf("title" to title)) }

    /**
     * Shared path of linkGarmin and rename. A successful response reloads the hike so the screen
     * shows the change. An error status shows the caller's failure text, and a thrown error shows
     * the generic server message.
     */
    private fun update(failure: String, request: suspend () -> Response<*>) {
        viewModelScope.launch {
            refreshing.value = true
            try {
                val response = request()
                if (response.isSuccessful) loadHike() else error.value = failure
            } catch (e: Exception) {
                error.value = "Impossible de contacter le serveur"
            } finally {
                refreshing.value = false
            }
        }
    }

    fun copyShareLink() {
        // Does nothing while the hike has no share link.
        shareLink.value?.let { ClipboardCopyAction(context, it).invoke() }
    }

    /** GPX export: api/hikes/{id}/gps/gpx saved in the cache and handed to the share sheet. */
    fun syncTrack() {
        viewModelScope.launch {
            exportState.value = LoadingState
            try {
                val response = api.downloadGpx(hikeId)
                val body = response.body()
                // The finally block still clears exportState on this early return.
                if (!response.isSuccessful || body == null) {
                    error.value = "Erreur d'export"
                    return@launch
                }
                // One cache file per hike, overwritten by each later export of the same hike.
                val file = File(context.cacheDir, "gpx/hike_$hikeId.gpx")
                file.parentFile?.mkdirs()
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                // The authority must match a FileProvider declared with that name. Otherwise
                // getUriForFile throws and the export shows its error.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                // The read grant lets the app chosen in the chooser open the content URI.
                val send = Intent(Intent.ACTION_SEND).setType("application/gpx+xml").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // NEW_TASK is required because the context used to start the activity may not be
                // an Activity.
                context.startActivity(Intent.createChooser(send, "Exporter en GPX").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                error.value = "Erreur d'export"
            } finally {
                exportState.value = null
            }
        }
    }
}
