/*
 * Caches one message with sender, receiver, content and timestamps; readAt is nullable.
 */
package app.data

data class CachedMessage(
    val id: Int,
    val otherUserId: Int,
    val senderId: Int,
    val receiverId: Int,
    val content: String,
    val readAt: String?,
    val createdAt: String
)
