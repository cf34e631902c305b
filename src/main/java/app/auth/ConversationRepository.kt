package app.auth

import app.data.ConversationDao
import app.data.MessageDaoApi
import app.net.BackendApi

/**
 * Holds the API and both DAOs but declares no members.
 */
class ConversationRepository(
    private val api: BackendApi,
    private val conversationDao: ConversationDao,
    private val messageDao: MessageDaoApi
) {
}
