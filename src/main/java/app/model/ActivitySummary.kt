package app.model

import com.seldano.data.remote.dto.HikeDto

/**
 * A hike as the list and the detail screen show it: from the server, from the cache, or kept
 * offline under a negative id.
 */
data class ActivitySummary(
    @JvmField val id: Int,
    val title: String,
    val description: String?,
    val status: String,
    val dateStart: String?,
    val dateEnd: String?,
    val isLive: Boolean,
    val shareToken: String?,
    val isShared: Boolean,
    val isFeedShared: Boolean,
    val distanceM: Double?,
    val elevationGain: Double?,
    val elevationLoss: Double?,
    val durationS: Int?,
    val startLat: Double? = null,
    val startLng: Double? = null,
)

fun HikeDto.toSummary(): ActivitySummary = ActivitySummary(
    id, title, description, status, date_start, date_end, is_live == 1, share_token, share_enabled == 1,
    share_feed == 1, distance_m, elevation_gain_m, elevation_loss_m, duration_s, start_lat, start_lng,
)
