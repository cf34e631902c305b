/*
 * Pages a hike feed from the backend into one state flow, replacing the list on reset and
 * appending otherwise. Each successful reset page is also written to the local cache. When a
 * request throws during a reset, cached rows are shown instead and paging stops. Search text goes
 * into both the state and a separate flow, which is debounced and handed to QueryCollector.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.CachedFeedHikeDao
import app.data.toCachedFeedHike
import app.net.BackendApi
import com.seldano.data.remote.dto.FeedHikeDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Network results fill hikes and the cache; offline, the first page comes from the cache.
 */
class FeedViewModel(val api: BackendApi, private val cachedFeedHikeDao: CachedFeedHikeDao) : ViewModel() {

    private val _state = MutableStateFlow(
        FeedUiState(
            isLoading = true,
            hikes = emptyList(),
            hasMore = true,
            isLoadingMore = false,
            error = null,
            searchQuery = "",
            searchResults = emptyList(),
            isSearching = false,
        )
    )
    @JvmField val uiState = _state

    @JvmField val searchQuery = MutableStateFlow("")

    private var page = 1

    init {
        loadHikes(reset = true)
        // Only a query left unchanged for 300 ms reaches the collector, so fast typing yields one
        // value.
        viewModelScope.launch { searchQuery.debounce(300).collect(QueryCollector(this@FeedViewModel, 0)) }
    }

    fun loadHikes(reset: Boolean = false) {
        // A reset always goes ahead, even while another load runs; a plain call is dropped in that
        // case.
        if ((_state.value.isLoadingMore || _state.value.isLoading) && !reset) return
        if (!reset && !_state.value.hasMore) return
        if (reset) page = 1
        viewModelScope.launch {
            _state.update { it.copy(isLoading = reset, isLoadingMore = !reset, error = null) }
            // The page asked for is kept, so a load landing after a reset advances from its own page.
            val requested = page
            try {
                val response = api.getFeed(page = requested)
                if (response.isSuccessful) {
                    val hikes = response.body() ?: emptyList()
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            hikes = if (reset) hikes else it.hikes + hikes,
                            hasMore = hikes.size >= 10,
                            error = null,
                        )
                    }
                    // The page advances only on success, so a failed page is asked for again with
                    // the same number.
                    page = requested + 1
                    // Only reset pages refresh the cache, each row keeping its position in that
                    // page.
                    if (reset) cachedFeedHikeDao.replaceAll(hikes.mapIndexed { i, h -> h.toCachedFeedHike(i) })
                } else {
                    _state.update { it.copy(isLoading = false, isLoadingMore = false, error = "Erreur ${response.code()}") }
                }
            } catch (e: Exception) {
                val cached = cachedFeedHikeDao.getAllFlow().first().map { FeedHikeDto(it.id, it.title, it.status, it.dateStart, it.distanceM, it.elevationGainM, it.durationS, it.shareToken, it.username, it.displayName, it.startLat, it.startLng) }
                // The cache is used only for a reset with stored rows; otherwise the error is
                // shown and the current list stays.
                if (reset && cached.isNotEmpty()) _state.update { it.copy(isLoading = false, hikes = cached, hasMore = false) }
                else _state.update { it.copy(isLoading = false, isLoadingMore = false, error = "Erreur réseau : ${e.message}") }
            }
        }
    }

    fun setSearchQuery(q: String) {
        _state.update { it.copy(searchQuery = q) }
        searchQuery.value = q
    }
}
