package app.data

/**
 * Cache of events (cached_events); EventDaoImpl implements it.
 */
interface EventDao {
    suspend fun getFollowedEvents(): List<CachedEvent>

    suspend fun getEventById(id: Int): CachedEvent?

    suspend fun insertEvents(events: List<CachedEvent>)

    /** Deletes the followed events (isFollowing = 1). */
    suspend fun deleteFollowedEvents()

    suspend fun updateParticipants(participantsJson: String?, id: Int)

    suspend fun deleteOlderThan(cutoff: String)
}
