/*
 * Runs one of three suspend jobs, picked by kind. Kind 0 cancels an event through the
 * EventsViewModel api, kind 1 scrolls a LazyListState, and any other kind fetches the next page of
 * hikes for a HikeListViewModel. The public constructors ignore their continuation, and the
 * HikeListViewModel constructor fixes kind to 2 and index to 0. Results go into the owner's state
 * flows rather than being returned.
 */
package app.event.detail

import androidx.compose.foundation.lazy.LazyListState
import app.actions.HikeListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal class EventsLoadCoroutine private constructor(
    private val kind: Int,
    private val owner: Any,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * owner must have the type that kind expects, because invoke casts it.
     */
    constructor(owner: Any, index: Int, completion: Continuation<*>?, kind: Int) : this(kind, owner, index)

    constructor(owner: HikeListViewModel, completion: Continuation<*>?) : this(2, owner, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val owner = owner as EventsViewModel
                val state = owner.state
                try {
                    // index is sent as the event id. A response that is not successful leaves the
                    // state untouched, with no reload and no snackbar.
                    val response = owner.api.deleteEvent(index)
                    if (response.isSuccessful) {
                        owner.loadEvents()
                        state.update { it.copy(snackbar = "Événement annulé") }
                    }
                } catch (e: Exception) {
                    state.update { it.copy(snackbar = "Erreur réseau") }
                }
            }
            1 -> {
                (owner as LazyListState).scrollToItem(index)
            }
            else -> {
                val owner = owner as HikeListViewModel
                val pageSize = owner.pageSize
                val loadingMore = owner.isLoadingMore
                // The flag is cleared in finally, so it returns to false after success, failure or
                // cancellation.
                loadingMore.value = true
                try {
                    // pageIndex only advances after a successful response: with pageIndex 2, page
                    // 3 is requested, and a failure leaves pageIndex at 2, so the next run asks
                    // for page 3 again.
                    val page = owner.pageIndex + 1
                    // A blank search such as "  " is sent as null.
                    val response = owner.api.getHikes(
                        owner.yearFilter.value,
                        owner.monthFilter.value,
                        page = page,
                        limit = pageSize,
                        sort = owner.sortOrder.value.apiValue,
                        search = owner.searchQuery.value.takeUnless { it.isBlank() }
                    )
                    if (response.isSuccessful) {
                        // A null body counts as an empty page, which also sets hasMore to false.
                        val hikes = response.body() ?: emptyList()
                        var items = hikes.map { owner.fromDto(it) }
                        if (owner.dateFilterEnabled.value) {
                            items = owner.filterLocally(items)
                        }
                        owner.pageIndex = page
                        // If local filtering removes every hike, the list stays as it is, but
                        // pageIndex still advances.
                        if (items.isNotEmpty()) {
                            owner.hikes.value = owner.hikes.value + items
                        }
                        // The server's page decides, before the local filter: with pageSize 20,
                        // 20 hikes keep hasMore true, while 12 or 0 set it false.
                        owner.hasMore.value = !(hikes.isEmpty() || hikes.size < pageSize)
                    }
                } catch (e: Exception) {
                    // A failed page load keeps the current list unchanged.
                } finally {
                    loadingMore.value = false
                }
            }
        }
    }
}
