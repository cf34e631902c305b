/*
 * Serves followed events from the Room cache and refreshes them from the server. A refresh
 * replaces the cache, then launches a comment load for the fetched ids in the given scope, at most
 * once per minute.
 */
package app.auth

import app.data.CommentDao
import app.data.EventDao
import app.data.toCachedEvent
import app.data.toCachedEventComment
import app.net.RandomTrackApi
import com.seldano.data.remote.dto.EventDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventRepository(
    val api: RandomTrackApi,
    val eventDao: EventDao,
    val commentDao: CommentDao,
    private val scope: CoroutineScope
) {
    @Volatile
    private var lastFetchTime = 0L
    private val fetchThreshold = 60_000L

    suspend fun loadFollowedEvents(): List<EventDto> {
        return runCatching {
            eventDao.getFollowedEvents().map { it.toEventDto() }
        }.getOrDefault(emptyList())
    }

    /**
     * Returns null on a failed response or any exception, so callers can tell failure from an
     * empty list; an empty body still clears the cache.
     */
    suspend fun refreshEvents(): List<EventDto>? {
        return try {
            val response = api.getFollowingEvents()
            if (!response.isSuccessful) return null

            val events = response.body() ?: emptyList()
            // The cache is replaced wholesale: every followed event goes before the new ones are
            // inserted.
            eventDao.deleteFollowedEvents()
            eventDao.insertEvents(events.map { it.toCachedEvent(isFollowing = true) })

            fetchCommentsThrottled(events.map { it.id })
            events
        } catch (e: Exception) {
            null
        }
    }

    fun fetchCommentsThrottled(eventIds: List<Int>) {
        val now = System.currentTimeMillis()
        // Example: a call 30,000 ms after the last launch returns here, while one 60,000 ms or
        // more later launches and resets the clock.
        if (now - lastFetchTime < fetchThreshold) return
        lastFetchTime = now

        scope.launch { EventCommentsLoader(ArrayList(eventIds), this@EventRepository).load(this) }
    }
}
