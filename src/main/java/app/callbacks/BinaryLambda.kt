@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.callbacks

import kotlin.jvm.internal.Lambda
import material.ScreenContent
import navigation.ViewRef
import runtime.ComposeContext
import runtime.ComposerUtils
import screens.ByteArrays

/**
 * Two-argument content callback chosen by kind. The first argument must be a ComposeContext and
 * the second a Number.
 */
class BinaryLambda : Lambda<Any?>, (Any?, Any?) -> Any?
{
    val kind: Int
    val z : Boolean
    val q: Any?

    constructor(q2: ScreenContent?, z: Boolean, i: Int) : super(2)
    {
        this.kind = 1
        this.q = q2
        this.z = z
    }
    constructor(z: Boolean, q1: ViewRef?, i: Int) : super(2)
    {
        this.kind = 0
        this.z = z
        this.q = q1
    }
    override fun invoke(o1: Any?, o2: Any?): Any?
    {
        val kind = this.kind
        val m = o1 as ComposeContext
        (o2 as Number).toInt()
        return when (kind)
        {
            0 ->
            {
                ByteArrays.render(z, q as ViewRef, m, 1)
                Unit
            }
            else ->
            {
                val screen = q as ScreenContent
                // The incoming flag value is not passed on; kind 1 always passes changedFlags(1).
                val i2 = ComposerUtils.changedFlags(1)
                screen.render(z, m, i2)
                Unit
            }
        }
    }
}
