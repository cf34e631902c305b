package app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Comments of a cached event; those whose event is gone are deleted by deleteOrphanedComments.
 */
@Entity(tableName = "cached_event_comments")
data class CachedEventComment(
    @PrimaryKey val id: Int,
    val content: String,
    val createdAt: String,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val eventId: Int,
    val userId: Int,
)
