/*
 * Describes another user as the viewer sees them, turning integer relation flags into booleans and
 * picking a name to show.
 */
package com.seldano.data.remote.dto

data class PublicUserDto(
    val id: Int,
    val username: String,
    val display_name: String?,
    val avatar_url: String? = null,
    val followers_count: Int = 0,
    val following_count: Int = 0,
    val public_hikes_count: Int = 0,
    val i_follow: Int = 0,
    val i_blocked: Int = 0,
    val blocked_me: Int = 0,
) {
    /**
     * Only exactly 1 counts as true, so 0, 2 or -1 all read false.
     */
    val isFollowing: Boolean get() = i_follow == 1
    val isBlocked: Boolean get() = i_blocked == 1
    val blockedMe: Boolean get() = blocked_me == 1
    /**
     * Uses username when display_name is null or blank.
     */
    val displayLabel: String get() = display_name?.takeIf { it.isNotBlank() } ?: username
}
