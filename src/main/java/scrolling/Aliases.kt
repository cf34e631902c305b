/*
 * Returns a suspend block that scrolls the given lazy layout state to the item at index.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package scrolling

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** lazyLayoutSemantics' scrollToIndex: launch { state.scrollToItem(index) }. */
internal fun ScrollToIndex(state: LazyLayoutSemanticState, index: Int, continuation: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { state.scrollToItem(index) }
    // A suspend lambda with a receiver compiles to a Function2 of scope and continuation, so this
    // cast holds.
    return block as Function2<Any?, Any?, Any?>
}
