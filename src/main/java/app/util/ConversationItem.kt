/*
 * Draws one conversation row: the label of the other user, the last message cut to one line, and
 * an unread badge, followed by a divider. A tap anywhere on the row calls onClick.
 */
package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.seldano.data.remote.dto.ConversationDto

/** A conversation of the list: the other user, the last message and the count of unread ones. */
@Composable
fun ConversationItem(conversation: ConversationDto, onClick: () -> Any?) {
    // clickable comes before padding, so the padded margin is tappable too.
    Row(
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width the badge leaves, which keeps the badge at
        // the right edge.
        Column(Modifier.weight(1f)) {
            // The label is bold only when unread_count is above zero; a count of 0 keeps normal
            // weight.
            Text(
                conversation.displayLabel,
                fontWeight = if (conversation.unread_count > 0) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge,
            )
            // One line with an ellipsis, so a long message never makes the row taller.
            Text(
                conversation.last_message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The badge shows the raw count, so 12 reads "12". No badge is drawn for 0.
        if (conversation.unread_count > 0) Badge { Text(conversation.unread_count.toString()) }
    }
    // Emitted after the Row, not inside it, so the divider spans the full width under each row.
    HorizontalDivider()
}
