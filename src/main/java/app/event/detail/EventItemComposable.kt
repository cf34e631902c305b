/*
 * Draws one item of the event-detail lazy list, chosen by kind: 0 shows the comments section, and
 * any other value shows the participation buttons. The comments section takes every field from a
 * single read of uiState. Its draft and delete callbacks go straight to the view model. Which
 * buttons appear depends on the event's flags, and every button is disabled while actionLoading is
 * true. Reading uiState.value during composition makes Compose redraw the item when that state
 * changes.
 */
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
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import q0.uncheckedCast

/**
 * The event is fixed when this object is built, while uiState is read again on each composition.
 */
class EventItemComposable(val kind: Int, val event: EventDto, val uiState: State<EventDetailUiState>, val viewModel: EventViewModel) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (kind) {
            0 -> {
                // Reading the state once keeps all the comment fields from the same snapshot.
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
                    // Pending is checked first, so an event with both isPending and isAccepted set
                    // shows confirm and decline, not cancel.
                    if (event.isPending) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Both buttons take weight 1f, so the row is split equally between
                            // them with an 8dp gap.
                            Button(ViewModelActionRunnable(viewModel, 7).uncheckedCast(), Modifier.weight(1f), !uiState.value.actionLoading, content = ComposeLambdaCache.confirmParticipationButtonLambda.uncheckedCast())
                            OutlinedButton(ViewModelActionRunnable(viewModel, 8).uncheckedCast(), Modifier.weight(1f), !uiState.value.actionLoading, content = ComposeLambdaCache.declineButtonLambda.uncheckedCast())
                        }
                    } else if (event.isAccepted) {
                        // The single cancel button spans the full width of the padded column.
                        OutlinedButton(ViewModelActionRunnable(viewModel, 9).uncheckedCast(), Modifier.fillMaxWidth(), !uiState.value.actionLoading, content = ComposeLambdaCache.cancelParticipationButtonLambda.uncheckedCast())
                    } else {
                        // This is the fallback when neither flag is set, and it offers joining.
                        OutlinedButton(ViewModelActionRunnable(viewModel, 10).uncheckedCast(), Modifier.fillMaxWidth(), !uiState.value.actionLoading, content = ComposeLambdaCache.joinButtonLambda.uncheckedCast())
                    }
                }
            }
        }
    }
}
