/*
 * Carries one hike's data as plain values: flags like is_live and share_enabled are Int rather
 * than Boolean, and share_feed, start_lat and start_lng have defaults.
 */
package com.seldano.data.remote.dto

data class HikeDto(
    val id: Int,
    val title: String,
    val description: String?,
    val date_start: String?,
    val date_end: String?,
    val status: String,
    val is_live: Int,
    val share_token: String?,
    val share_enabled: Int,
    val share_feed: Int = 0,
    val distance_m: Double?,
    val elevation_gain_m: Double?,
    val elevation_loss_m: Double?,
    val duration_s: Int?,
    val start_lat: Double? = null,
    val start_lng: Double? = null
)
