package app.event.detail

import com.seldano.data.remote.dto.EventDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import f0.j2_2

/**
 * kind 0 renders the comments section; any other kind renders the participation buttons for event.
 */
class EventItemComposable(val kind: Int, val event: EventDto, val uiState: State<EventDetailUiState>, val viewModel: EventViewModel) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (kind) {
            0 -> {
                val s = uiState.value
                CommentsSection(
                    comments = s.comments,
                    visible = s.commentsVisible,
                    loading = s.commentsLoading,
                    draft = s.commentDraft,
                    posting = s.commentPosting,
                    myUserId = s.myUserId,
                    isOrganizer = event.isOrganizer,
                    onToggle = ViewModelActionRunnable(viewModel, 4),
                    onDraftChange = { viewModel.updateCommentDraft(it) },
                    onPost = ViewModelActionRunnable(viewModel, 5),
                    onDelete = { viewModel.deleteComment(it) },
                )
            }
            else -> {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    // Pending is checked before accepted, so a pending invitation always shows
                    // accept and decline; an event neither pending nor accepted shows join.
                    if (event.isPending) {
                        // Both buttons take weight 1f, so the row is split equally between them.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Every button is disabled while actionLoading is true, so a second
                            // tap cannot start another request during one in progress.
                            j2_2.a(ViewModelActionRunnable(viewModel, 7), Modifier.weight(1f), !uiState.value.actionLoading, content = EventDetailButtonContents.accept)
                            j2_2.o(ViewModelActionRunnable(viewModel, 8), Modifier.weight(1f), !uiState.value.actionLoading, content = EventDetailButtonContents.decline)
                        }
                    } else if (event.isAccepted) {
                        j2_2.o(ViewModelActionRunnable(viewModel, 9), Modifier.fillMaxWidth(), !uiState.value.actionLoading, content = EventDetailButtonContents.leave)
                    } else {
                        j2_2.o(ViewModelActionRunnable(viewModel, 10), Modifier.fillMaxWidth(), !uiState.value.actionLoading, content = EventDetailButtonContents.join)
                    }
                }
            }
        }
    }
}
