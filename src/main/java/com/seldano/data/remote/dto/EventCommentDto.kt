/*
 * Comment record on an event, with an author name derived for display.
 */
package com.seldano.data.remote.dto

data class EventCommentDto(
    val id: Int,
    val content: String,
    val created_at: String,
    val user_id: Int,
    val username: String,
    val display_name: String?,
    val avatar_url: String?,
) {
    /**
     * A null or blank display_name falls back to username.
     */
    val authorLabel: String
        get() = display_name?.takeUnless { it.isBlank() } ?: username
}
