/*
 * Carries one media item of a hike, with optional coordinates, caption, timestamp, size and URLs.
 */
package com.seldano.data.remote.dto

data class MediaDto(
    val id: Int,
    val hike_id: Int,
    val lat: Double?,
    val lng: Double?,
    val type: String,
    val filename: String,
    val thumb_filename: String?,
    val caption: String?,
    val timestamp: String?,
    val file_size_bytes: Int?,
    val url: String?,
    val thumb_url: String?,
)
