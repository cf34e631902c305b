package androidx.lifecycle

import app.chat.ConversationListViewModel
import app.event.detail.EventViewModel

/**
 * The app's screen observers, R8-merged under a lifecycle name (not a library class): when the
 * screen resumes, kind 3 reloads the event detail and kind 6 the conversations list.
 */
class l_2(private val viewModel: ViewModel, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        when (kind) {
            3 -> (viewModel as EventViewModel).refresh()
            6 -> (viewModel as ConversationListViewModel).refreshConversations()
        }
    }
}
