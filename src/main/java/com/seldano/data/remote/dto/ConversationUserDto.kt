/*
 * Identifies a user by id, username and optional avatar, labelling them by a non-blank display
 * name or else the username.
 */
package com.seldano.data.remote.dto

data class ConversationUserDto(
    val id: Int,
    val username: String,
    val display_name: String?,
    val avatar_url: String?
) {
    val displayLabel get() = display_name?.takeIf { it.isNotBlank() } ?: username
}
