package app.data

/**
 * Cache of chat messages (cached_messages); MessageDao implements it.
 */
interface MessageDaoApi {
    suspend fun getConversation(otherUserId: Int): List<CachedMessage>

    suspend fun deleteConversation(otherUserId: Int)

    suspend fun upsertAll(messages: List<CachedMessage>)

    suspend fun deleteOlderThan(cutoff: String)
}
