/*
 * Gives other names to backend calls and to hike list view model state, forwarding each one
 * unchanged.
 */
package app.hike.sync

import app.actions.HikeListViewModel
import app.net.BackendApi
import com.seldano.data.remote.dto.GarminLiveTrackRequest

// The names the hike list tasks of this file were written with, for the view model's state and the API.
internal suspend fun BackendApi.fetchConversation(otherUserId: Int) = getConversation(otherUserId)
internal suspend fun BackendApi.linkGarmin(hikeId: Int, request: GarminLiveTrackRequest) = sendGarminLiveTrack(hikeId, request)
/**
 * Passes null for getHikes' third parameter, which this wrapper does not expose.
 */
internal suspend fun BackendApi.fetchHikes(year: Int?, month: Int?, page: Int?, limit: Int?, sort: String?, search: String?) =
    getHikes(year, month, null, page, limit, sort, search)

/**
 * These seven properties expose the view model's state flags, DAO and filters under the older
 * names.
 */
internal val HikeListViewModel.loadingFlag get() = busyState
internal val HikeListViewModel.hikeCreated get() = hikeToOpen
internal val HikeListViewModel.loading get() = isLoading
internal val HikeListViewModel.pendingHikeDao get() = localHikeDao
internal val HikeListViewModel.primaryFilter get() = yearFilter
internal val HikeListViewModel.secondaryFilter get() = monthFilter
internal val HikeListViewModel.localFilterEnabled get() = dateFilterEnabled
