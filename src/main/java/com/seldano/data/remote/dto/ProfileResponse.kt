/*
 * Holds a user's profile; role defaults to user and both counts to zero when omitted.
 */
package com.seldano.data.remote.dto

data class ProfileResponse(
    val id: Int,
    val username: String,
    val email: String?,
    val display_name: String?,
    val avatar_url: String?,
    val role: String? = "user",
    val followers_count: Int = 0,
    val following_count: Int = 0,
)
