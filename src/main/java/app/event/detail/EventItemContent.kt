/*
 * Renders one list item. When kind is 0, the item is shown as an EventCommentDto through
 * CommentItem; any other kind shows it as an EventParticipantDto through ParticipantItem, and both
 * receive isOwner and onDelete.
 */
package app.event.detail

import app.ui2.CommentItem
import app.event.participant.ParticipantItem
import q0.invokeComposable
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.EventParticipantDto
import i0.m_2
import kotlin.jvm.functions.Function2

class EventItemContent(
    val item: Any,
    val isOwner: Boolean,
    val onDelete: () -> Unit,
    changed: Int,
    val kind: Int,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, flags: Int) {
        when (kind) {
            // item must match kind, or the cast throws ClassCastException.
            0 -> invokeComposable(composer) { CommentItem(item as EventCommentDto, isOwner, onDelete) }
            else -> invokeComposable(composer) { ParticipantItem(item as EventParticipantDto, isOwner, onDelete) }
        }
    }
}
