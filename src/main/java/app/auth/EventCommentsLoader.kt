/*
 * For each event id in turn, fetches the event detail and its comments through the repository's
 * api and stores the participant list as JSON and the mapped comments through its DAOs. Once every
 * id has been tried, it purges orphaned comments.
 */
package app.auth

import app.data.toCachedComment
import com.google.gson.Gson
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.EventDto
import kotlinx.coroutines.CoroutineScope

/** Refreshes the participants and comments of the given events. */
class EventCommentsLoader(
    val eventIds: ArrayList<Int>,
    val store: EventRepository,
) {
    suspend fun load(scope: CoroutineScope) {
        for (id in eventIds) {
            // A failure for one event moves on to the next one.
            runCatching {
                // 1) Event detail → participant list.
                val event: EventDto? =
                    store.api.getEvent(id).let { if (it.isSuccessful) it.body() else null }
                // A failed fetch or an empty participant list leaves the stored participants as
                // they were.
                if (event != null && event.participants.isNotEmpty()) {
                    store.eventDao.updateParticipants(Gson().toJson(event.participants), id)
                }

                // 2) Comments → replaceEventComments.
                val comments: List<EventCommentDto>? =
                    store.api.getComments(id).let {
                        if (it.isSuccessful) it.body() else null
                    }
                // A successful but empty response is still passed on, with zero comments.
                if (comments != null) {
                    store.commentDao.replaceEventComments(
                        eventId = id,
                        comments = comments.map { it.toCachedComment(id) },
                    )
                }
            }
        }

        // Runs once after the loop, even if every event failed, and its own failure is swallowed
        // as well.
        runCatching { store.commentDao.deleteOrphanedComments() }
    }
}
