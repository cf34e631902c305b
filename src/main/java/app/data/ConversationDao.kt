package app.data

/**
 * Cache of the conversations list (cached_conversations); ConversationDao2 implements it.
 */
interface ConversationDao {
    suspend fun conversations(): List<CachedConversation>

    suspend fun insertAll(conversations: List<CachedConversation>)

    suspend fun deleteAll()

    suspend fun deleteOlderThan(cutoff: String)
}
