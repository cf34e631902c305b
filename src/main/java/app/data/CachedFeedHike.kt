/*
 * Room entity for one row of the cached_feed_hikes table, keyed by the server hike id; sortIndex
 * holds a position supplied by the caller of the mapper.
 */
package app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_feed_hikes")
data class CachedFeedHike(
    @PrimaryKey val id: Int,
    val title: String,
    val status: String,
    val dateStart: String?,
    val distanceM: Double?,
    val elevationGainM: Double?,
    val durationS: Int?,
    val shareToken: String?,
    val username: String,
    val displayName: String?,
    val startLat: Double?,
    val startLng: Double?,
    val sortIndex: Int,
)
