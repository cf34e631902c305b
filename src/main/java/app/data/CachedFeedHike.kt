package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sortIndex comes from the caller at mapping time and is stored on its own, so ordering never
 * depends on id.
 */
@Entity(tableName = "cached_feed_hikes")
data class CachedFeedHike(
    @PrimaryKey val id: Int,
    val title: String,
    val status: String,
    @ColumnInfo(name = "date_start") val dateStart: String?,
    @ColumnInfo(name = "distance_m") val distanceM: Double?,
    @ColumnInfo(name = "elevation_gain_m") val elevationGainM: Double?,
    @ColumnInfo(name = "duration_s") val durationS: Int?,
    @ColumnInfo(name = "share_token") val shareToken: String?,
    val username: String,
    @ColumnInfo(name = "display_name") val displayName: String?,
    @ColumnInfo(name = "start_lat") val startLat: Double?,
    @ColumnInfo(name = "start_lng") val startLng: Double?,
    @ColumnInfo(name = "sort_index") val sortIndex: Int,
)
