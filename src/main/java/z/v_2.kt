@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package z

import androidx.compose.foundation.text.detectDragGesturesAfterLongPressWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend block of a text field's pointer input: kind 0 follows long-press drags with the observer. */
class v_2(
    private val scope: PointerInputScope,
    private val observer: m0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = scope.detectDragGesturesAfterLongPressWithObserver(observer)
}
