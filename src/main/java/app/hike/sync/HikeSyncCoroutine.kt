/*
 * Suspend helpers for a hike list and a conversation. createHike creates a hike and then links a
 * Garmin LiveTrack to it. loadHikes fills the view model's hike list from the server, falling back
 * to a local cache, and always appends pending hikes. loadConversation emits the cached messages
 * first, then the server's messages. collectSource forwards one of several flows into a shared
 * channel.
 */
package app.hike.sync

import com.seldano.data.remote.dto.CreateHikeRequest
import com.seldano.data.remote.dto.GarminLiveTrackRequest
import com.seldano.data.remote.dto.MessageDto
import app.data.toCachedHike
import app.data.toEntity
import app.auth.ConversationRepository
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.actions.HikeListViewModel
import app.actions.HikeSortOrder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The LiveTrack dialog's confirm: [createHike] as a launchable block. */
class HikeSyncCoroutine(private val vm: HikeListViewModel, private val title: String, private val garminLink: String,
    completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.createHike(title, garminLink)
}

/**
 * Each value is tagged with its flow's index so a single receiver can tell the sources apart.
 * concurrent must start at the number of flows. With three flows, only the third to finish, by
 * completion, error or cancellation, brings it to 0 and closes the channel.
 */
suspend fun collectSource(flows: Array<out Flow<Any?>>, index: Int, concurrent: AtomicInteger, collector: SendChannel<IndexedValue<Any?>>) {
    try {
        flows[index].collect { value ->
            collector.send(IndexedValue(index, value))
        }
    } finally {
        // Le dernier flux terminé ferme le canal partagé.
        if (concurrent.decrementAndGet() == 0) {
            collector.close()
        }
    }
}

/**
 * Emits up to two lists: the cache always, and the server list only on a successful response.
 */
suspend fun ConversationRepository.loadConversation(otherUserId: Int, collector: FlowCollector<List<MessageDto>>) {
    // Stratégie offline-first : on émet d'abord le cache, puis on essaie le réseau.
    messageDao.getConversation(otherUserId)
        .map { MessageDto(it.id, it.senderId, it.receiverId, it.content, it.readAt, it.createdAt) }
        .let { collector.emit(it) }

    try {
        val response = api.fetchConversation(otherUserId)
        if (response.isSuccessful) {
            // A null body becomes an empty list, which clears the cached conversation and emits an
            // empty list.
            val messages = response.body()?.messages.orEmpty()
            // Deleting before upserting drops cached messages that the server no longer returns.
            messageDao.deleteConversation(otherUserId)
            messageDao.upsertAll(messages.map { it.toEntity(otherUserId) })
            collector.emit(messages)
        }
    } catch (e: Exception) {
        // Erreur réseau ignorée : le cache a déjà été émis.
    }
}

/**
 * loadingFlag is set here and cleared in finally on every exit, including the early returns.
 */
suspend fun HikeListViewModel.createHike(title: String, garminLink: String) {
    loadingFlag.value = true
    try {
        val created = api.createHike(CreateHikeRequest(title))
        if (!created.isSuccessful) {
            errorMessageState.value = "Impossible de créer la randonnée"
            return
        }
        // A missing id returns without setting an error message.
        val hikeId = created.body()?.id ?: return
        val garmin = api.linkGarmin(hikeId, GarminLiveTrackRequest(garminLink))
        if (garmin.isSuccessful) {
            // The list is reloaded before hikeCreated is set, so observers of the new id see a
            // refreshed list.
            reload()
            hikeCreated.value = hikeId
        } else {
            errorMessageState.value = "Lien Garmin LiveTrack invalide"
        }
    } catch (e: Exception) {
        errorMessageState.value = "Impossible de contacter le serveur"
    } finally {
        loadingFlag.value = false
    }
}

suspend fun HikeListViewModel.loadHikes() {
    loading.value = true
    errorMessageState.value = null
    // Pending hikes are read before the network call. A failing DAO yields an empty list rather
    // than aborting the load.
    val pending = runCatching { pendingHikeDao.getAll().map { fromPending(it) } }.getOrDefault(emptyList())
    // Le cache local ne concerne que la liste sans filtre ni recherche.
    val isDefaultView = primaryFilter.value == null && !localFilterEnabled.value && searchQuery.value.isBlank()
    try {
        try {
            val response = api.fetchHikes(
                primaryFilter.value,
                secondaryFilter.value,
                1,
                pageSize,
                sortOrder.value.apiValue,
                searchQuery.value.takeUnless { it.isBlank() }
            )
            // On an error status the current list is kept and no cache fallback happens.
            if (!response.isSuccessful) {
                errorMessageState.value = "Erreur serveur (${response.code()})"
                return
            }
            val body = response.body().orEmpty()
            var fetched = body.map { fromDto(it) }
            if (localFilterEnabled.value) {
                fetched = filterLocally(fetched)
            }
            hikes.value = fetched + pending
            // A full server page, before the local filter, suggests more exist: pageSize 20
            // with 20 fetched gives true.
            hasMore.value = body.size >= pageSize
            // A fresh load restarts pagination at page 1.
            pageIndex = 1
            // Only the unfiltered list in DATE_DESC order is cached, and each hike is stored with
            // its position in the page.
            if (isDefaultView && sortOrder.value == HikeSortOrder.DATE_DESC) {
                runCatching {
                    hikeDao.replaceAll(body.mapIndexed { index, dto -> dto.toCachedHike(index) })
                }
            }
            return
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Replaced by a newer load (reload): the cache must not overwrite its list.
            throw e
        } catch (e: Exception) {
            // Échec réseau : repli sur le cache local ci-dessous.
        }
        // Reached only after a non-cancellation exception. Filtered or searched views get no
        // cached rows.
        val cached = if (isDefaultView) {
            runCatching { hikeDao.getAll().map { fromCache(it) } }.getOrDefault(emptyList())
        } else {
            emptyList()
        }
        hikes.value = cached + pending
        // Cached data is never paged further.
        hasMore.value = false
        // The error is shown only when there is nothing at all to display.
        if (cached.isEmpty() && pending.isEmpty()) {
            errorMessageState.value = "Impossible de contacter le serveur"
        }
    } finally {
        loading.value = false
    }
}
