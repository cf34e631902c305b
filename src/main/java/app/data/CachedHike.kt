/*
 * Immutable value holding one hike's title, status, sharing flags, optional distance, elevation
 * and duration figures, and a sort index.
 */
package app.data

data class CachedHike(
    val id: Int,
    val title: String,
    val description: String?,
    val status: String,
    val isLive: Boolean,
    val shareToken: String?,
    val shareEnabled: Boolean,
    val shareFeed: Boolean,
    val distanceM: Double?,
    val elevationGainM: Double?,
    val elevationLossM: Double?,
    val durationS: Int?,
    val dateStart: String?,
    val sortIndex: Int,
)
