/*
 * Turns one of two stored renderers into the two-argument function Compose calls with a Composer
 * and a number. The constructor used fixes kind: 0 keeps a composable function that
 * ByteArrays.render draws, and 1 keeps an ExposedDropdownMenuDefaults whose own render is called.
 * The active flag passes through unchanged, while the number is converted but its value reaches
 * neither renderer.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.callbacks

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import runtime.ComposerUtils
import screens.ByteArrays

/**
 * Two-argument content callback chosen by kind. The first argument must be a Composer and
 * the second a Number.
 */
class BinaryLambda : Lambda<Any?>, (Any?, Any?) -> Any?
{
    val kind: Int
    val active: Boolean
    val target: Any?

    constructor(defaults: ExposedDropdownMenuDefaults?, active: Boolean, i: Int) : super(2)
    {
        this.kind = 1
        this.target = defaults
        this.active = active
    }
    constructor(active: Boolean, content: ((Composer, Int) -> Unit)?, i: Int) : super(2)
    {
        this.kind = 0
        this.active = active
        this.target = content
    }
    override fun invoke(o1: Any?, o2: Any?): Any?
    {
        val kind = this.kind
        val composer = o1 as Composer
        (o2 as Number).toInt()
        return when (kind)
        {
            0 ->
            {
                ByteArrays.render(active, target as (Composer, Int) -> Unit, composer, 1)
                Unit
            }
            else ->
            {
                val defaults = target as ExposedDropdownMenuDefaults
                // Unlike kind 0, which passes a bare 1, this branch passes 1 through
                // ComposerUtils.changedFlags.
                defaults.render(active, composer, ComposerUtils.changedFlags(1))
                Unit
            }
        }
    }
}
