/*
 * Checks that a coroutine body started through CoroutineBuilders.launch comes back to its scope's
 * dispatcher after a withContext hop to Dispatchers.IO. Body follows the suspend-lambda protocol
 * by hand. launch invokes it, and it calls withContext through a function reference, passing
 * itself as the continuation. On resume it records the current thread's name. The scope runs on a
 * single named thread, so that name alone is expected.
 */
package app.coroutine2

import app.dispatch.CoroutineBuilders
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

/** A compiled suspend lambda as the decompiled app code writes them: withContext called with itself, then a thread check. */
private class Body(completion: Continuation<Any?>?, val seen: MutableList<String>) :
    VariableArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Step counter: 0 means withContext has not been called yet. The post-increment makes the
     * resume skip straight to the thread check.
     */
    var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") Body(completion as Continuation<Any?>, seen)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as Body).invokeSuspend(Result.success(Unit))
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label++ == 0) {
            @Suppress("UNCHECKED_CAST")
            val r = (withContextRef as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(Dispatchers.IO, ioBlock, this)
            // Returning COROUTINE_SUSPENDED hands control back. The resume after the IO block
            // re-enters invokeSuspend with label 1.
            if (r === COROUTINE_SUSPENDED) return r
        }
        // Drops the suffix that coroutine debug mode appends to thread names, e.g. "scope-thread
        // @coroutine#2" becomes "scope-thread".
        seen += Thread.currentThread().name.substringBefore(" @")
        return Unit
    }
}

private val withContextRef: suspend (CoroutineContext, suspend CoroutineScope.() -> Unit) -> Unit = ::withContext
private val ioBlock: suspend CoroutineScope.() -> Unit = { Thread.sleep(20) }

class InterceptedContinuationTest {
    @Test
    fun resumedAppContinuationRunsOnItsScopeDispatcher() {
        val seen = mutableListOf<String>()
        val main = Executors.newSingleThreadExecutor { Thread(it, "scope-thread") }.asCoroutineDispatcher()
        runBlocking { CoroutineBuilders.launch(CoroutineScope(main), null, null, Body(null, seen), 3).join() }
        // The executor is closed only after join, so the recorded name comes from a finished run.
        main.close()
        assertEquals(listOf("scope-thread"), seen)
    }
}
