package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Continuation base that keeps its context and caches the continuation
 * wrapped by the context's [ContinuationInterceptor].
 */
abstract class InterceptedContinuation : ContinuationBase {

    /**
     * Transient, so the cached wrapper is never serialized with the continuation.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws when built with a null context, e.g. from a null completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    /**
     * Returns [Continuation] that this continuation has intercepted
     * and now holds a reference to. [releaseIntercepted] clears this reference.
     */
    fun intercepted(): Continuation<Any?> {
        // Intercepts once and caches; with no interceptor the cache holds this.
        return intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper made by the interceptor is handed back to it.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // The marker keeps later intercepted() calls from intercepting again.
        this.intercepted = CompletedContinuation
    }
}
