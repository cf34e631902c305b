package app.data

import com.seldano.data.remote.dto.MessageDto

/**
 * readAt is the only nullable field; createdAt is a plain string.
 */
data class CachedMessage(
    val id: Int,
    val otherUserId: Int,
    val senderId: Int,
    val receiverId: Int,
    val content: String,
    val readAt: String?,
    val createdAt: String
) {
    fun toDto(): MessageDto = MessageDto(id, senderId, receiverId, content, readAt, createdAt)
}
