package app.actions

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.data.CachedHike
import app.data.CachedHikeListDao
import app.data.HikeDao
import app.data.PendingLocalHike
import app.hike.sync.HikeSyncCoroutine
import app.hike.sync.loadHikes
import app.model.ActivitySummary
import app.model.toSummary
import app.net.BackendApi
import com.seldano.data.remote.dto.HikeDto
import java.time.Instant
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sync.offline.OfflineSyncManager

/**
 * My hikes (route "main"): the list with its paging, search, date filter and sort, the stats
 * header, the update banner, and the hike actions (create, delete, stop, LiveTrack link).
 * Server hikes have their own id; hikes kept offline show under the negative local id.
 */
class HikeListViewModel(
    @JvmField val context: Context,
    @JvmField val api: BackendApi,
    private val authRepository: AuthRepository,
    @JvmField val localHikeDao: HikeDao,
    @JvmField val hikeDao: CachedHikeListDao,
    @JvmField val offlineSyncManager: OfflineSyncManager,
) : ViewModel() {
    @JvmField val hikes = MutableStateFlow<List<ActivitySummary>>(emptyList())
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val isLoadingMore = MutableStateFlow(false)
    @JvmField val hasMore = MutableStateFlow(false)
    @JvmField val isRefreshing = MutableStateFlow(false)
    @JvmField val busyState = MutableStateFlow(false)
    @JvmField val hasUnsyncedHikes = MutableStateFlow(false)
    @JvmField val errorMessageState = MutableStateFlow<String?>(null)
    @JvmField val appVersionState = MutableStateFlow<String?>(null)
    @JvmField val statsState = MutableStateFlow<GlobalStats?>(null)
    @JvmField val searchQuery = MutableStateFlow("")
    @JvmField val yearFilter = MutableStateFlow<Int?>(null)
    @JvmField val monthFilter = MutableStateFlow<Int?>(null)
    @JvmField val dateFilterEnabled = MutableStateFlow(false)
    @JvmField val showOnlyMine = MutableStateFlow(false)
    @JvmField val sortOrder = MutableStateFlow(HikeSortOrder.DATE_DESC)
    @JvmField val hikeToOpen = MutableStateFlow<Int?>(null)
    @JvmField val activityToOpen = MutableStateFlow<Int?>(null)
    /** Second hike list (HikeListScreen.kt): marked hike ids, the year entries of its sort menu, its display options. */
    @JvmField val bookmarks = MutableStateFlow<Set<Int>>(emptySet())
    @JvmField val availableYears = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR).let { (it downTo it - 4).toList() })
    @JvmField val abbreviateDates = MutableStateFlow(false)
    @JvmField val showDrivingComments = MutableStateFlow(false)
    val hasCustomRange: StateFlow<Boolean> = monthFilter.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val totalHikes: StateFlow<Int> = statsState.map { it?.totalHikes ?: 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val totalDistanceKm: StateFlow<Double> = statsState.map { Math.round((it?.totalDistanceM ?: 0.0) / 100) / 10.0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)
    /** Hikes not finished yet: drafts, running ones and the ones kept offline. */
    val activities: StateFlow<List<ActivitySummary>> = hikes.map { list -> list.filter { it.status != "completed" } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val isSyncing: StateFlow<Boolean> = hasUnsyncedHikes
    val pageSize = 20
    @JvmField var pageIndex = 1
    @JvmField var loadJob: Job? = null
    private var searchJob: Job? = null

    init {
        reload()
        viewModelScope.launch(block = HikeActionLambda(this, null, 0))
    }

    /** Reloads the first page and the stats of the current filter. */
    fun reload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadHikes() }
        viewModelScope.launch(block = HikeActionLambda(this, null, 2))
    }

    /** Local save of a hike created without network; OfflineSyncManager pushes it once stopped. */
    suspend fun saveHikeOffline() {
        runCatching {
            localHikeDao.insert(PendingLocalHike(0, "Nouvelle rando", System.currentTimeMillis(), null, false, false, null))
        }
        reload()
    }

    /** A shared Garmin LiveTrack link becomes a new hike with this name. */
    fun saveHike(garminLink: String, name: String) {
        if (!busyState.value) viewModelScope.launch(block = HikeSyncCoroutine(this, name, garminLink, null))
    }

    fun startActivity() {
        if (!busyState.value) viewModelScope.launch(block = HikeActionLambda(this, null, 1))
    }

    fun deleteHike(id: Int) {
        viewModelScope.launch(block = MediaDeleteLambda(this, id, null, 0))
    }

    fun deleteActivity(activity: ActivitySummary) = deleteHike(activity.id)

    fun setDateFilter(year: Int?, month: Int?, enabled: Boolean) {
        dateFilterEnabled.value = enabled && year != null
        yearFilter.value = if (enabled) year else null
        monthFilter.value = if (enabled && year != null) month else null
        reload()
    }

    fun setShowOnlyMine(value: Boolean) {
        showOnlyMine.value = value
    }

    /** The list follows the typed text once typing pauses for 300 ms. */
    fun onSearchQueryChange(query: String) {
        searchQuery.value = query
        searchJob?.cancel()
        searchJob = viewModelScope.launch(block = HikeActionLambda(this, null, 3))
    }

    fun clearMessage() {
        errorMessageState.value = null
    }

    fun clearHikeToOpen() {
        hikeToOpen.value = null
    }

    fun clearActivityToOpen() {
        activityToOpen.value = null
    }

    fun fromDto(dto: HikeDto): ActivitySummary = dto.toSummary()

    fun fromCache(c: CachedHike): ActivitySummary = ActivitySummary(c.id, c.title, c.description, c.status, c.dateStart,
        null, c.isLive, c.shareToken, c.shareEnabled, c.shareFeed, c.distanceM, c.elevationGainM, c.elevationLossM, c.durationS)

    fun fromPending(p: PendingLocalHike): ActivitySummary = ActivitySummary(-p.id, p.title, null,
        if (p.isStopped) "completed" else "active", Instant.ofEpochMilli(p.startedAt).toString(),
        p.stoppedAt?.let { Instant.ofEpochMilli(it).toString() }, false, null, false, false, null, null, null, null)

    /** Keeps the hikes that started in the filtered year and month. */
    fun filterLocally(list: List<ActivitySummary>): List<ActivitySummary> = list.filter { hike ->
        val date = hike.dateStart ?: return@filter false
        date.startsWith("${yearFilter.value ?: ""}") &&
            (monthFilter.value == null || date.startsWith("${yearFilter.value}-%02d".format(monthFilter.value)))
    }

    companion object {
        @JvmStatic
        suspend fun load(vm: HikeListViewModel) = vm.loadHikes()
    }
}
