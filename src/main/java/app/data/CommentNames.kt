package app.data

import com.seldano.data.remote.dto.EventCommentDto

/** toCachedEventComment under the name app.auth.EventCommentsLoader calls. */
fun EventCommentDto.toCachedComment(eventId: Int) = toCachedEventComment(eventId)
