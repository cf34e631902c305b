package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * A comment row needs an existing cached_events id. Deleting that event cascades to its comments.
 */
@Entity(
    tableName = "cached_event_comments",
    foreignKeys = [
        ForeignKey(
            entity = CachedEvent::class,
            parentColumns = ["id"],
            childColumns = ["event_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class CachedEventComment(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "event_id") val eventId: Int,
    val content: String,
    @ColumnInfo(name = "created_at") val createdAt: String,
    @ColumnInfo(name = "user_id") val userId: Int,
    val username: String,
    @ColumnInfo(name = "display_name") val displayName: String?,
    @ColumnInfo(name = "avatar_url") val avatarUrl: String?,
)
