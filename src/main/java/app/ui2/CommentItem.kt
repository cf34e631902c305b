package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.event.detail.ComposeLambdaCache
import app.event.ui.eventDateLabel
import com.seldano.data.remote.dto.EventCommentDto
import q0.uncheckedCast

/** A comment of the event; [canDelete] (its author or the organizer) shows the delete button. */
@Composable
fun CommentItem(comment: EventCommentDto, canDelete: Boolean, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.Top) {
        Column(Modifier.weight(1f)) {
            Text(comment.authorLabel, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            Text(comment.content, style = MaterialTheme.typography.bodyMedium)
            Text(eventDateLabel(comment.created_at), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
        if (canDelete) IconButton(onDelete, content = ComposeLambdaCache.deleteIconLambda.uncheckedCast())
    }
}
