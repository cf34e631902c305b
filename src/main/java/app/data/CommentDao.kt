package app.data

/**
 * Cache of event comments (cached_event_comments); CommentDaoImpl implements it.
 */
interface CommentDao {
    suspend fun getCommentsForEvent(eventId: Int): List<CachedEventComment>

    suspend fun insertComments(comments: List<CachedEventComment>)

    suspend fun deleteForEvent(eventId: Int)

    suspend fun deleteOrphanedComments()

    /** Replaces the comments of one event in one transaction. */
    suspend fun replaceEventComments(eventId: Int, comments: List<CachedEventComment>)
}
