/*
 * Holds one user's account summary, with role, hike count, and last hike and creation dates as
 * optional strings.
 */
package com.seldano.data.remote.dto

data class AdminUserDto(
    val id: Int,
    val username: String,
    val email: String?,
    val display_name: String?,
    val role: String,
    val hike_count: Int,
    val last_hike: String?,
    val created_at: String?,
)
