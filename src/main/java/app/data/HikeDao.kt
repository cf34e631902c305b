package app.data

/**
 * Offline hikes (pending_local_hikes); PendingHikeDaoImpl implements it.
 */
interface HikeDao {
    suspend fun fetchUnsyncedHikes(): List<PendingLocalHike>

    suspend fun getById(id: Int): PendingLocalHike?

    suspend fun getAll(): List<PendingLocalHike>

    /** Returns the new row id; an id of 0 lets the table pick it. */
    suspend fun insert(hike: PendingLocalHike): Long

    suspend fun markStopped(id: Int, stoppedAt: Long)

    suspend fun markSynced(id: Int)

    suspend fun assignServerId(id: Int, serverId: Int)

    suspend fun deleteById(id: Int)
}
