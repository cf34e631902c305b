package ui.messages

import app.chat.ConversationDetailViewModel

typealias d_2 = androidx.compose.ui.node.DelegatableNode

/** The conversation's state under the name ConversationScreen reads. */
internal val ConversationDetailViewModel.state get() = uiState
