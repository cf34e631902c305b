/*
 * A one-argument callback bound to an embedded view host, where kind decides the action. Kind 0
 * forwards a MotionEvent to the view, and any other kind detaches the view from a layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui3

import android.view.MotionEvent
import interop.EmbeddedViewHost
import kotlin.jvm.internal.Lambda
import platform.ComposeLayoutNode
import tree.NodeOwner

class ViewActionLambda(
    val target: EmbeddedViewHost,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(input: Any): Any = when (kind) {
        0 -> {
            val ev = input as MotionEvent
            // Pointer and touch actions go to dispatchTouchEvent, and the Boolean it returns
            // becomes the callback's result.
            when (ev.actionMasked) {
                // Touch transactions go through the normal route.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_OUTSIDE ->
                    target.dispatchTouchEvent(ev)
                // Everything else goes straight to dispatchGenericMotionEvent.
                else -> target.dispatchGenericMotionEvent(ev)
            }
        }
        else -> {
            val node = input as NodeOwner
            val cl = node as? ComposeLayoutNode
            // Inputs that are not a ComposeLayoutNode skip this step, but the view's children are
            // still cleared below.
            if (cl != null) {
                // Queues the view's removal once, when the pending changes are applied.
                cl.removeAndroidView(target)
            }
            target.removeAllViewsInLayout()
        }
    }
}
