/*
 * Sends each value a flow emits to one of six handlers chosen by kind. Each handler casts owner
 * and the value to the types it expects, so a mismatched pairing fails with ClassCastException at
 * emit time. Kinds 0 and 4 and the default branch update a view model's state with compare-and-set
 * retry loops. Kind 1 forwards into a producer channel, kind 2 writes LastSegmentHolder.segment
 * and kind 3 writes a Compose float state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.event.detail.EventsViewModel as CatalogViewModel
import app.event.detail.EventsViewModel as EventDetailViewModel
import app.state.LastSegmentHolder
import com.seldano.data.remote.dto.EventDto
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.NULL

class QueryCollector(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(query: Any?) {
        when (kind) {
            0 -> updateQuery(query as String)
            // A null value is sent as the NULL marker object, so the receiving side gets NULL
            // rather than null. send suspends while the channel cannot accept the value.
            1 -> (owner as ProducerScope<Any?>).send(query ?: NULL)
            2 -> LastSegmentHolder.segment = a8.g_2.K0(query as String, '/')
            // The animator duration scale, held by Compose in a (file-private) float state.
            3 -> (owner as MutableFloatState).floatValue = (query as Number).toFloat()
            4 -> updateCatalog(query as List<*>)
            else -> {
                val events = query as List<EventDto>
                val state = (owner as EventDetailViewModel).state
                // Reads, copies and retries if another writer replaced the state in between, so no
                // concurrent update is lost. The copy passes false as its first argument and the
                // events as its second.
                while (true) {
                    val value = state.value
                    val next = value.copy(false, events)
                    if (state.compareAndSet(value, next)) {
                        break
                    }
                }
            }
        }
    }

    suspend fun updateQuery(query: String) {
        val state = (owner as FeedViewModel).uiState
        // Queries under two characters, such as "a", clear the results and make no API call.
        if (query.length < 2) {
            while (true) {
                val value = state.value
                val next = value.copy(searchResults = emptyList(), isSearching = false)
                if (state.compareAndSet(value, next)) {
                    return
                }
            }
        } else {
            // isSearching is set before the network call and is cleared on every path that
            // follows.
            while (true) {
                val value = state.value
                val next = value.copy(isSearching = true)
                if (state.compareAndSet(value, next)) {
                    break
                }
            }
            try {
                val response = (owner as FeedViewModel).api.searchUsers(query)
                val body = response.body()
                // An unsuccessful response or a missing body gives an empty result list rather
                // than an error.
                val results = if (response.isSuccessful && body != null)
                    body
                else
                    emptyList()
                while (true) {
                    val value = state.value
                    val next = value.copy(searchResults = results, isSearching = false)
                    if (state.compareAndSet(value, next)) {
                        return
                    }
                }
            } catch (e: Exception) {
                // On any exception the earlier searchResults stay in place and only isSearching is
                // cleared.
                while (true) {
                    val value = state.value
                    val next = value.copy(isSearching = false)
                    if (state.compareAndSet(value, next)) {
                        break
                    }
                }
            }
        }
    }

    suspend fun updateCatalog(list: List<*>) {
        val viewModel = owner as CatalogViewModel
        val state = viewModel.state
        while (true) {
            val value = state.value
            val next = value.copy(false, list as List<EventDto>)
            if (state.compareAndSet(value, next)) {
                break
            }
        }
        // Cached items are shown only while nothing is displayed yet
        val cached = viewModel.repository.loadFollowedEvents()
        // This reads the state after the first update, so the cached list is applied only if
        // events is still empty at that point.
        if (cached.isNotEmpty() && viewModel.state.value.events.isEmpty()) {
            while (true) {
                val value = state.value
                val next = value.copy(events = cached)
                if (state.compareAndSet(value, next)) {
                    break
                }
            }
        }
        val fetched = viewModel.repository.refreshEvents()
        // A null refresh keeps what the earlier steps set. A non-null refresh replaces events,
        // even with an empty list.
        if (fetched != null) {
            while (true) {
                val value = state.value
                val next = value.copy(events = fetched)
                if (state.compareAndSet(value, next)) {
                    break
                }
            }
        }
    }
}
