package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs at most parallelism blocks of dispatcher at once, through kotlinx's limitedParallelism. */
internal class LimitedDispatcher(dispatcher: TaskDispatcher, parallelism: Int) : TaskDispatcher() {
    private val limited = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    }.limitedParallelism(parallelism)

    override fun dispatch(context: CoroutineContext, block: Runnable) = limited.dispatch(context, block)

    override fun <T> interceptContinuation(continuation: Continuation<T>) = limited.interceptContinuation(continuation)
}

/** The dispatcher that runs blocks in place: it never needs dispatching. */
internal object UnconfinedDispatcher : TaskDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()

    override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
}
