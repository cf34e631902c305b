/*
 * Holds one message between two users, with read state derived from read_at.
 */
package com.seldano.data.remote.dto

data class MessageDto(
    val id: Int,
    val sender_id: Int,
    val receiver_id: Int,
    val content: String,
    val read_at: String?,
    val created_at: String,
) {
    /**
     * Any non-null read_at marks the message read; its text is never parsed.
     */
    val isRead: Boolean get() = read_at != null
}
