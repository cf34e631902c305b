/*
 * Carries one feed hike record: nullable stats, optional start coordinates and author info.
 */
package com.seldano.data.remote.dto

data class FeedHikeDto(
    val id: Int,
    val title: String,
    val status: String,
    val date_start: String?,
    val distance_m: Double?,
    val elevation_gain_m: Double?,
    val duration_s: Int?,
    val share_token: String?,
    val username: String,
    val display_name: String?,
    val start_lat: Double? = null,
    val start_lng: Double? = null,
) {
    /**
     * A null or blank display_name, such as "  ", yields username instead.
     */
    val authorLabel: String get() = display_name?.takeIf { it.isNotBlank() } ?: username
}
