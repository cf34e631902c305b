package app.auth

import app.data.CachedConversation
import app.data.CachedMessage
import app.data.ConversationDao
import app.data.MessageDaoApi
import app.data.toEntity
import app.net.RandomTrackApi
import com.seldano.data.remote.dto.ConversationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Conversations and messages from the server, kept in Room so they show offline.
 */
class ConversationRepository(
    val api: RandomTrackApi,
    private val conversationDao: ConversationDao,
    val messageDao: MessageDaoApi
) {
    /**
     * The server's conversations, stored in place of the old ones; the stored ones when the server
     * can't be reached, or null when there are none.
     */
    suspend fun conversations(): List<ConversationDto>? {
        try {
            val response = api.getConversations()
            if (response.isSuccessful) {
                val list = response.body() ?: emptyList()
                conversationDao.deleteAll()
                conversationDao.insertAll(list.map {
                    CachedConversation(it.id, it.username, it.display_name, it.avatar_url, it.last_message, it.last_at, it.last_sender_id, it.unread_count)
                })
                return list
            }
        } catch (e: Exception) {
        }
        return conversationDao.conversations()
            .map { ConversationDto(it.id, it.username, it.displayName, it.avatarUrl, it.lastMessage, it.lastAt, it.lastSenderId, it.unreadCount) }
            .ifEmpty { null }
    }

    /**
     * The stored messages with that user, then once more after the server's have replaced them.
     */
    fun messagesFlow(otherUserId: Int): Flow<List<CachedMessage>> = flow {
        emit(messageDao.getConversation(otherUserId))
        try {
            val response = api.getConversation(otherUserId)
            val detail = response.body()
            if (response.isSuccessful && detail != null) {
                messageDao.deleteConversation(otherUserId)
                messageDao.upsertAll(detail.messages.map { it.toEntity(otherUserId) })
                emit(messageDao.getConversation(otherUserId))
            }
        } catch (e: Exception) {
        }
    }
}
