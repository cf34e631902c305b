package app.data

import com.google.gson.Gson
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.HikeDto
import com.seldano.data.remote.dto.MessageDto

// Helpers DTO -> entity pour la couche offline (events + hikes + feed + commentaires).

fun EventDto.toCachedEvent(isFollowing: Boolean): CachedEvent =
    CachedEvent(
        id = id,
        organizerId = organizer_id,
        title = title,
        description = description,
        eventDate = event_date,
        locationName = location_name,
        locationLat = location_lat,
        locationLng = location_lng,
        status = status,
        coverUrl = cover_url,
        createdAt = created_at,
        organizerUsername = organizer_username,
        organizerDisplayName = organizer_display_name,
        acceptedCount = accepted_count,
        invitedCount = invited_count,
        myRole = my_role,
        myStatus = my_status,
        isFollowing = isFollowing,
        participantsJson =
            participants?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(participants) },
    )

// -- Hike ---------------------------------------------------------------

// Les indicateurs entiers du serveur (1 = vrai) deviennent des booleens.
fun HikeDto.toCachedHike(sortIndex: Int): CachedHike =
    CachedHike(
        id,
        title,
        description,
        status,
        is_live == 1,
        share_token,
        share_enabled == 1,
        share_feed == 1,
        distance_m,
        elevation_gain_m,
        elevation_loss_m,
        duration_s,
        date_start,
        sortIndex,
    )

// -- FeedHike ------------------------------------------------------------

fun FeedHikeDto.toCachedFeedHike(sortIndex: Int): CachedFeedHike =
    CachedFeedHike(
        id = id,
        title = title,
        status = status,
        dateStart = date_start,
        distanceM = distance_m,
        elevationGainM = elevation_gain_m,
        durationS = duration_s,
        shareToken = share_token,
        username = username,
        displayName = display_name,
        startLat = start_lat,
        startLng = start_lng,
        sortIndex = sortIndex,
    )

// -- Commentaires ------------------------------------------------------

fun EventCommentDto.toCachedEventComment(eventId: Int): CachedEventComment =
    CachedEventComment(
        id = id,
        eventId = eventId,
        content = content,
        createdAt = created_at,
        userId = user_id,
        username = username,
        displayName = display_name,
        avatarUrl = avatar_url,
    )

// -- Messages ------------------------------------------------------------

fun MessageDto.toEntity(otherUserId: Int): CachedMessage =
    CachedMessage(id, otherUserId, sender_id, receiver_id, content, read_at, created_at)
