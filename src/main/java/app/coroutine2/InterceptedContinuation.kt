@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation base that keeps its context; the library's ContinuationImpl caches the continuation
 * wrapped by the context's [ContinuationInterceptor], so coroutine resumptions are dispatched.
 */
abstract class InterceptedContinuation : ContinuationImpl {

    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion, context) {
        this._context = context
    }

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws when built with a null context, e.g. from a null completion.
     */
    override val context: CoroutineContext
        get() = _context!!
}
