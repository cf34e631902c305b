package app.compose.lifecycle

import kotlin.jvm.internal.Lambda

// Default for the LocalLifecycleOwner composition local: fails when no owner was provided.
class LifecycleOwnerDefault(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any =
        error("CompositionLocal LocalLifecycleOwner not present")

    /**
     * Shared zero-arity instance; invoking it always throws IllegalStateException.
     */
    companion object { val DEFAULT = LifecycleOwnerDefault(0) }
}
