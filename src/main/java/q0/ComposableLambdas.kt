@file:JvmName("ComposableLambdas")
@file:OptIn(InternalComposeApi::class)

package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.InternalComposeApi
import i0.wrap
import q0.JRuntime.updateChangedFlags

/**
 * Stand-in for ComposableLambdaImpl (obfuscated q0.a_2) holding a DECOMPILED block
 * (a Function2/3/4/5 whose composer parameter is typed i0.m_2 / i0.q in its body).
 * It has the real composable-lambda JVM shapes with Unit results, so Java can pass it to real
 * composables (Function2<? super Composer, ? super Integer, Unit>, Function3<? super RowScope, ...>),
 * and it mirrors ComposableLambdaImpl: restart group with [key], "same/different" bit for itself
 * in the changed mask, recompose-scope tracking when [tracked]. The only addition: the composer handed
 * to the block is wrapped (i0.wrap) so the block's casts to i0.m_2 / i0.q succeed.
 */
@Suppress("UNCHECKED_CAST")
open class a_2(block: Any, private val tracked: Boolean, @JvmField val key: Int) :
    Function2<Composer, Int, Unit>,
    Function3<Any?, Composer, Int, Unit>,
    Function4<Any?, Any?, Composer, Int, Unit>,
    Function5<Any?, Any?, Any?, Composer, Int, Unit> {

    private var block: Any = block
    private var scope: RecomposeScope? = null
    private var scopes: MutableList<RecomposeScope>? = null

    /** ComposableLambdaImpl.update: a different block invalidates the scopes that called this lambda. */
    fun update(block: Any) {
        if (this.block != block) {
            this.block = block
            if (tracked) {
                scope?.invalidate(); scope = null
                scopes?.let { l -> l.forEach { it.invalidate() }; l.clear() }
            }
        }
    }

    private fun trackRead(c: Composer) {
        if (!tracked) return
        val s = c.recomposeScope ?: return
        c.recordUsed(s)
        val last = scope
        if (last == null || last === s) { scope = s; return }
        val l = scopes ?: ArrayList<RecomposeScope>(2).also { scopes = it }
        if (l.none { it === s }) l.add(s)
    }

    private fun bits(c: Composer, slot: Int): Int =
        (if (c.changed(this)) 0b10 else 0b01) shl (slot % 10 * 3 + 1)

    override fun invoke(c: Composer, changed: Int) {
        val rc = c.startRestartGroup(key)
        trackRead(rc)
        val dirty = changed or bits(rc, 0)
        block.uncheckedCast<Function2<Any?, Any?, Any?>>().invoke(wrap(rc), dirty)
        rc.endRestartGroup()?.updateScope { nc, _ -> invoke(nc, updateChangedFlags(changed) or 1) }
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int) {
        val rc = c.startRestartGroup(key)
        trackRead(rc)
        val dirty = changed or bits(rc, 1)
        block.uncheckedCast<Function3<Any?, Any?, Any?, Any?>>().invoke(p1, wrap(rc), dirty)
        rc.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, nc, updateChangedFlags(changed) or 1) }
    }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) {
        val rc = c.startRestartGroup(key)
        trackRead(rc)
        val dirty = changed or bits(rc, 2)
        block.uncheckedCast<Function4<Any?, Any?, Any?, Any?, Any?>>().invoke(p1, p2, wrap(rc), dirty)
        rc.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, nc, updateChangedFlags(changed) or 1) }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int) {
        val rc = c.startRestartGroup(key)
        trackRead(rc)
        val dirty = changed or bits(rc, 3)
        block.uncheckedCast<Function5<Any?, Any?, Any?, Any?, Any?, Any?>>().invoke(p1, p2, p3, wrap(rc), dirty)
        rc.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, nc, updateChangedFlags(changed) or 1) }
    }
}

/** Second name of a_2 used by some files (q0.ComposableEntry, written lambdas.ComposableEntry in one). */
class ComposableEntry(block: Any, tracked: Boolean, key: Int) : a_2(block, tracked, key)

/** rememberComposableLambda (obfuscated q0.f_2.b): one remembered slot, then update(block). */
object f_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): a_2 {
        var v = composer.rememberedValue()
        if (v === Composer.Empty) {
            v = a_2(block, true, key)
            composer.updateRememberedValue(v)
        }
        v as a_2
        v.update(block)
        return v
    }
}

/**
 * Unchecked cast without Kotlin's function-arity check: `x as (A) -> B` takes the first FunctionN the
 * object implements as its arity, which fails for a_2 (Function2..5) above arity 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.uncheckedCast(): T = this as T
