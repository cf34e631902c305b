package app.auth

import app.data.ConversationDao
import app.data.MessageDaoApi
import app.net.RandomTrackApi

/**
 * Holds the API and both DAOs but declares no members.
 */
class ConversationRepository(
    private val api: RandomTrackApi,
    private val conversationDao: ConversationDao,
    private val messageDao: MessageDaoApi
) {
}
