@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("Composers")

package i0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/*
 * Obfuscated names of androidx.compose.runtime.Composer / ComposerImpl used by the decompiled code.
 * All are interfaces implemented by ONE wrapper class, so every cast the decompiled code does
 * ((i0.q) composer, (i0.ComposerImpl) composer, composer as i0.m_2 ...) succeeds.
 * i0.m_2 is a Java interface (see m_2.java); these Kotlin interfaces extend it, which Kotlin accepts.
 */

/** Second name of m_2 used by some files (i0.Composer). */
interface Composer : m_2

/** ComposerImpl's obfuscated members (R8 names) mapped to the public Composer API (default methods). */
interface q : m_2 {
    fun E(): Boolean = skipping                                     // getSkipping()
    fun R() = skipToGroupEnd()                                      // skipToGroupEnd()
    fun X(key: Int) = startReplaceGroup(key)                        // startReplaceGroup (startReplaceableGroup in older runtimes)
    fun s(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup() // ComposerImpl.end(isNode)
    @Suppress("UNCHECKED_CAST")
    fun l(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>) // consume(local)
    fun M(): Any? = rememberedValue()                               // rememberedValue()
    fun j0(value: Any?) = updateRememberedValue(value)              // updateRememberedValue(value)
    val O: Boolean get() = inserting                                // inserting
    val P: Int get() = compoundKeyHash                              // compoundKeyHash
    fun o(): CompositionLocalMap = currentCompositionLocalMap       // currentCompositionLocalMap
    fun a0() = startReusableNode()                                  // startReusableNode()
    fun <T> n(factory: () -> T) = createNode(factory)               // createNode(factory)
    fun m0() = useNode()                                            // useNode()
    fun g(value: Any?): Boolean = changed(value)                    // changed(Object)
    fun Y(key: Int): androidx.compose.runtime.Composer = startRestartGroup(key) // startRestartGroup(key)
    fun w(): androidx.compose.runtime.ScopeUpdateScope? = endRestartGroup()     // endRestartGroup()
    // Names some decompiled files give the same members.
    fun isSkipping(): Boolean = skipping
    fun canSkip(): Boolean = skipping
    fun skipGroup() = skipToGroupEnd()
    fun end(isNode: Boolean) = s(isNode)
}

/** Second name of q used by some files (i0.ComposerImpl). */
interface ComposerImpl : q

/** The wrapper: a generated Java class (ForwardingComposer) forwards every Composer method to [real]. */
class ComposerWrapper(real: androidx.compose.runtime.Composer) : ForwardingComposer(real), ComposerImpl, Composer {
    override fun toString() = "ComposerWrapper($real)"
}

@Volatile private var last: androidx.compose.runtime.Composer? = null

/** Wraps a real composer (idempotent; reuses the last wrapper made for the same composer). */
fun wrap(c: androidx.compose.runtime.Composer): q {
    if (c is q) return c
    val w = last
    if (w is ComposerWrapper && w.real === c) return w
    return ComposerWrapper(c).also { last = it }
}

fun unwrap(c: androidx.compose.runtime.Composer): androidx.compose.runtime.Composer =
    if (c is ComposerWrapper) c.real else c

/** Composer.Empty under its obfuscated name (i0.l_2.a), compared by identity with M(). */
object l_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

/** Kotlin-only aliases: decompiled Kotlin can keep writing i0.b1_2 for a real MutableState. */
typealias b1_2 = androidx.compose.runtime.MutableState<Any?>
typealias p2_2 = androidx.compose.runtime.State<*>
typealias q2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias m1_2 = androidx.compose.runtime.CompositionLocalMap
