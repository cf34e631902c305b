package ui.messages

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ConversationDetailViewModel
import q0.invokeComposable

/** The chat (route conversation/{userId}) under the name the navigation graph calls it by. */
object MessageUiKt {
    @JvmStatic
    fun ConversationScreen(userId: Int, onBack: () -> Any?, viewModel: ConversationDetailViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { ui.messages.ConversationScreen(userId, onBack, viewModel ?: hiltViewModel()) }
}
