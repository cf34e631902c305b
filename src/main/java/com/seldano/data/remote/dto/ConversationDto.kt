/*
 * Summarises one conversation by its last message, sender id and time, plus an unread count
 * defaulting to zero.
 */
package com.seldano.data.remote.dto

data class ConversationDto(
    val id: Int,
    val username: String,
    val display_name: String?,
    val avatar_url: String?,
    val last_message: String,
    val last_at: String,
    val last_sender_id: Int,
    val unread_count: Int = 0
) {
    /**
     * A null or blank display name falls back to username, so "  " yields the username.
     */
    val displayLabel get() = display_name?.takeIf { it.isNotBlank() } ?: username
}
