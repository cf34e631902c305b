/*
 * Room entity for one row of the cached_events table, keyed by the server event id and built from
 * an EventDto with the participant list stored as a Gson JSON string. toEventDto reverses that
 * mapping, parsing the JSON back into a list and copying every other column into the DTO;
 * isFollowing has no DTO field and is left out.
 */
package app.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.EventParticipantDto

/**
 * Events mis en cache localement.
 *
 * Le champ [participantsJson] contient la liste serialisee via Gson
 * (ou null si aucun).
 */
@Entity(tableName = "cached_events")
data class CachedEvent(
    @PrimaryKey val id: Int,
    val organizerId: Int,
    val title: String,
    val description: String?,
    val eventDate: String,
    val locationName: String?,
    val locationLat: Double?,
    val locationLng: Double?,
    val status: String,
    val coverUrl: String?,
    val createdAt: String?,
    val organizerUsername: String,
    val organizerDisplayName: String?,
    val acceptedCount: Int,
    val invitedCount: Int,
    val myRole: String,
    val myStatus: String?,
    val isFollowing: Boolean,
    val participantsJson: String?,
) {
    fun toEventDto(): EventDto {
        // A null column or JSON that Gson cannot parse gives null here; getOrNull turns the parse
        // failure into null rather than failing the whole read.
        val participants: List<EventParticipantDto>? =
            participantsJson?.let { json ->
                runCatching {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds EventParticipantDto objects.
                    Gson().fromJson<List<EventParticipantDto>>(
                        json,
                        object : TypeToken<List<EventParticipantDto>>() {}.type,
                    )
                }.getOrNull()
            }
        // Null participants become an empty list, so a parse failure looks the same as an event
        // with no participants.
        return EventDto(
            id = id,
            organizer_id = organizerId,
            title = title,
            description = description,
            event_date = eventDate,
            location_name = locationName,
            location_lat = locationLat,
            location_lng = locationLng,
            status = status,
            cover_url = coverUrl,
            created_at = createdAt,
            organizer_username = organizerUsername,
            organizer_display_name = organizerDisplayName,
            accepted_count = acceptedCount,
            invited_count = invitedCount,
            my_role = myRole,
            my_status = myStatus,
            participants = participants ?: emptyList(),
        )
    }
}
