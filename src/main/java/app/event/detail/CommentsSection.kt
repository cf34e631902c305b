/*
 * Renders an event's comment section: a toggle button whose label carries the comment count, and
 * when visible a spinner, the comment rows and a draft field with a send icon. All data comes in
 * as parameters and each user action goes out through a callback, so the caller owns visibility,
 * the draft and the posting flag.
 */
package app.event.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.CommentItem
import com.seldano.data.remote.dto.EventCommentDto
import q0.uncheckedCast

/**
 * The comments of the event detail, shown or hidden by [onToggle]: the list (each deletable by its
 * author or the organizer) and the field to post one.
 */
@Composable
fun CommentsSection(
    comments: List<EventCommentDto>,
    visible: Boolean,
    loading: Boolean,
    draft: String,
    posting: Boolean,
    myUserId: Int?,
    isOrganizer: Boolean,
    onToggle: () -> Any?,
    onDraftChange: (String) -> Unit,
    onPost: () -> Any?,
    onDelete: (Int) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        TextButton({ onToggle() }) {
            // The count is the size of the list passed in; three comments while hidden give
            // "Afficher les commentaires (3)".
            Text((if (visible) "Masquer" else "Afficher") + " les commentaires (${comments.size})")
        }
        if (visible) {
            // The spinner shows only while loading with no comments yet; a reload over an existing
            // list keeps the rows and shows no spinner.
            if (loading && comments.isEmpty()) CircularProgressIndicator(Modifier.size(24.dp))
            // Delete is offered on every comment to the organizer, and otherwise only where
            // user_id equals myUserId.
            comments.forEach { comment ->
                CommentItem(comment, isOrganizer || comment.user_id == myUserId) { onDelete(comment.id) }
            }
            // The send button is disabled while posting, so a second tap cannot post the same
            // draft again; posting is also passed to SendButtonLambda.
            OutlinedTextField(
                draft, onDraftChange, Modifier.fillMaxWidth(),
                placeholder = ComposeLambdaCache.commentPlaceholderLambda.uncheckedCast(),
                trailingIcon = { IconButton({ onPost() }, enabled = !posting, content = q0.a_2(SendButtonLambda(posting, 0), true, -625827498)) },
            )
        }
    }
}
