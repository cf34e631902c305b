/*
 * Caches one conversation: user profile, latest message with its sender and time, and unread
 * count.
 */
package app.data

data class CachedConversation(
    val id: Int,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val lastMessage: String,
    val lastAt: String,
    val lastSenderId: Int,
    val unreadCount: Int
)
