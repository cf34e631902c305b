/*
 * Adapts an event and its edit, delete, join, leave and share callbacks into a two-argument
 * function that renders EventDateItem with them through invokeComposable.
 */
package app.event.detail

import app.event.ui.EventDateItem
import q0.invokeComposable
import com.seldano.data.remote.dto.EventDto
import i0.m_2
import kotlin.jvm.functions.Function2

class EventDetailContent(
    val event: EventDto,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onJoin: () -> Unit,
    val onLeave: () -> Unit,
    val onShare: () -> Unit,
    val changed: Int,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, flags: Int) {
        invokeComposable(composer) { EventDateItem(event, onEdit, onDelete, onJoin, onLeave, onShare) }
    }
    /**
     * Static JVM field that exposes ComposeLambdaCache.cancelButtonLambda directly.
     */
    companion object { @JvmField val buttonLabel: q0.a_2 = ComposeLambdaCache.cancelButtonLambda }
}
