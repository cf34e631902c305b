package app.data

/**
 * Cache of my hikes list (cached_hikes); CachedHikeDao implements it.
 */
interface CachedHikeListDao {
    suspend fun getAll(): List<CachedHike>

    suspend fun insertAll(hikes: List<CachedHike>)

    suspend fun deleteAll()

    /** Clears the table and inserts the list in one transaction. */
    suspend fun replaceAll(hikes: List<CachedHike>)
}
