package ui.messages

import app.chat.ConversationDetailViewModel

/** The conversation's state under the name ConversationScreen reads. */
internal val ConversationDetailViewModel.state get() = uiState
