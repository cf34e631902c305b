package app.chat

/** The other user of a conversation, built with the parameter names ConversationLoader uses. */
internal fun ConversationUserDto(id: Int, username: String, displayName: String?, avatarUrl: String?) =
    com.seldano.data.remote.dto.ConversationUserDto(id, username, displayName, avatarUrl)

/** A cached message as the message list shows it. */
internal fun app.data.CachedMessage.toDto() =
    com.seldano.data.remote.dto.MessageDto(id, senderId, receiverId, content, readAt, createdAt)
