/*
 * An event participant entry, with a name derived for display.
 */
package com.seldano.data.remote.dto

data class EventParticipantDto(
    val id: Int,
    val username: String,
    val display_name: String?,
    val status: String,
    val created_at: String?,
) {
    /**
     * A null or blank display_name falls back to username.
     */
    val displayLabel: String
        get() = display_name?.takeUnless { it.isBlank() } ?: username
}
