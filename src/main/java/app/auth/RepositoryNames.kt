package app.auth

import app.net.BackendApi

/** The event's comments (api/events/{id}/comments) under the name EventCommentsLoader calls. */
internal suspend fun BackendApi.getComments(eventId: Int) = getEventComments(eventId)
