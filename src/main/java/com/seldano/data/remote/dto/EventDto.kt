/*
 * Event record with the signed-in user's role and status as raw strings. Boolean flags are derived
 * from those strings by exact match, and an organizer label is derived from the organizer's names.
 */
package com.seldano.data.remote.dto

data class EventDto(
    val id: Int,
    val organizer_id: Int,
    val title: String,
    val description: String?,
    val event_date: String,
    val location_name: String?,
    val location_lat: Double?,
    val location_lng: Double?,
    val status: String,
    val cover_url: String? = null,
    val created_at: String?,
    val organizer_username: String,
    val organizer_display_name: String?,
    val accepted_count: Int = 0,
    val invited_count: Int = 0,
    /** organizer | participant | follower */
    val my_role: String = "participant",
    /** Statut du participant connecté : invited | accepted */
    val my_status: String? = null,
    val participants: List<EventParticipantDto> = emptyList(),
) {
    /**
     * Each flag is an exact string comparison, so an unknown value makes that flag false. A null
     * my_status makes both isAccepted and isPending false.
     */
    val isFollower: Boolean get() = my_role == "follower"
    val isAccepted: Boolean get() = my_status == "accepted"
    val isPending: Boolean get() = my_status == "invited"
    val isOrganizer: Boolean get() = my_role == "organizer"
    val isCancelled: Boolean get() = status == "cancelled"

    /**
     * A blank organizer_display_name counts as absent, so organizer_username is shown instead.
     */
    val organizerLabel: String
        get() = organizer_display_name?.takeUnless { it.isBlank() } ?: organizer_username
}
