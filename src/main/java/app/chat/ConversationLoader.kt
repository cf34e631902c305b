/*
 * Fills the detail screen's shared state in one of two ways, chosen by kind. With 0 it shows the
 * cached user from the local database and then follows the stored messages. Any other value
 * fetches the user from the server and turns failures into error text. Both paths write the view
 * model's state through update, so two loaders running at once each merge their change into the
 * latest state instead of overwriting each other.
 */
package app.chat

import com.seldano.data.remote.dto.ConversationUserDto
import kotlinx.coroutines.flow.update

internal class ConversationLoader(
    private val viewModel: ConversationDetailViewModel,
    private val otherUserId: Int,
    private val kind: Int,
) {
    suspend fun run() {
        if (kind == 0) loadCachedConversations() else loadUser()
    }

    private suspend fun loadCachedConversations() {
        // Étape 1 : Room → affichage immédiat
        viewModel._uiState.update { it.copy(isLoading = true, error = null) }

        val cached = viewModel.conversationDao.conversations()
            .find { it.id == otherUserId }
        if (cached != null) {
            viewModel._uiState.update {
                it.copy(
                    otherUser = ConversationUserDto(
                        id = cached.id,
                        username = cached.username,
                        displayName = cached.displayName,
                        avatarUrl = cached.avatarUrl,
                    ),
                )
            }
        }

        // Étape 2 : Flow Room
        viewModel.messageRepository.messagesFlow(otherUserId).collect { cached2 ->
            val messages = cached2.map { it.toDto() }
            // Each emission of stored messages replaces the whole list and ends loading; hasMore
            // is always set to false here.
            viewModel._uiState.update {
                it.copy(
                    messages = messages,
                    isLoading = false,
                    hasMore = false,
                )
            }
        }
    }

    private suspend fun loadUser() {
        try {
            val resp = viewModel.api.getConversation(otherUserId)
            if (resp.isSuccessful) {
                val fullDetail = resp.body() ?: return
                viewModel._uiState.update { it.copy(otherUser = fullDetail.user) }
            } else {
                val msg = when (resp.code()) {
                    403 -> "Vous avez bloqué cet utilisateur ou il vous a bloqué"
                    404 -> "Utilisateur introuvable"
                    else -> null
                }
                // A 403 or 404 shows its message only while no messages are displayed; other
                // failing codes are ignored.
                if (msg != null && viewModel._uiState.value.messages.isEmpty()) {
                    viewModel._uiState.update { it.copy(error = msg, isLoading = false) }
                }
            }
        } catch (e: Exception) {
            // On an exception, the offline error appears only when neither messages nor the user
            // are known; otherwise loading just ends.
            if (viewModel._uiState.value.messages.isEmpty() && viewModel._uiState.value.otherUser == null) {
                viewModel._uiState.update {
                    it.copy(error = "Hors ligne — conversation non disponible", isLoading = false)
                }
            } else {
                viewModel._uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
