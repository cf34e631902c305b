package app.data

import kotlinx.coroutines.flow.Flow

/**
 * Cache of the feed (cached_feed_hikes); CachedFeedHikeDaoImpl implements it.
 */
interface CachedFeedHikeDao {
    fun getAllFlow(): Flow<List<CachedFeedHike>>

    suspend fun insertAll(hikes: List<CachedFeedHike>)

    suspend fun deleteAll()

    /** Clears the table and inserts the list in one transaction. */
    suspend fun replaceAll(hikes: List<CachedFeedHike>)
}
