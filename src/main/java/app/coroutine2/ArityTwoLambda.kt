/*
 * Marks a restricted-continuation lambda as taking two arguments, for function-reference code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base class for all lambdas of arity  `2`, that are also coroutine continuations.
 */
abstract class ArityTwoLambda(completion: Continuation<Any?>?) :
    RestrictedContinuationImpl(completion), FunctionBase<Any?> {

    final override val arity: Int = 2

    /**
     * With no completion it renders as a plain lambda, otherwise as a continuation.
     */
    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
