@file:OptIn(ExperimentalStdlibApi::class)

package app.dispatch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

import parallel.LimitedDispatcher
import parallel.checkParallelism

/**
 * Base class for coroutine dispatchers.
 *
 * A dispatcher is stored in a coroutine context under the [ContinuationInterceptor] key.
 */
public abstract class TaskDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Dispatches the [block] for execution in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Dispatches the [block] the same way as [dispatch] unless a subclass overrides it.
     */
    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = dispatch(context, block)

    /**
     * Returns `false` for [UnconfinedDispatcher] and `true` for every other dispatcher.
     */
    public open fun isDispatchNeeded(): Boolean = this !is UnconfinedDispatcher

    /**
     * Returns a view of this dispatcher that runs at most [parallelism] tasks at once.
     *
     * The value of [parallelism] is validated before the view is created.
     */
    public open fun limitedParallelism(parallelism: Int): TaskDispatcher {
        // An invalid parallelism fails here, before any LimitedDispatcher wraps this dispatcher.
        parallelism.checkParallelism()
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Key that finds this dispatcher, or a subclass of it, in a coroutine context.
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(
        ContinuationInterceptor,
        { it as? TaskDispatcher }
    )

    /**
     * Polymorphic lookup returns this element for ContinuationInterceptor and for
     * TaskDispatcher.Key. A subclass key matches only when this instance is of that subclass.
     */
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    /**
     * Removing by any key that matches this element drops it. Keeping this final stops subclasses
     * from breaking that match.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    /**
     * The identity part tells apart two instances of the same class.
     */
    override fun toString(): String = "${javaClass.simpleName}@${identityHexString(this)}"
}
