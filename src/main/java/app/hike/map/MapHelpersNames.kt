/*
 * Gives short internal names to Compose UI node, lazy layout beyond-bounds and database-wrapper
 * members so that other code can reach them under those names. The suppressions let this file
 * touch Compose internals directly. Members that cannot be reached that way are read through the
 * private field helper, which finds a declared field by name, makes it accessible and reads it on
 * every call. No state is kept between calls. If a named field or method is missing at run time,
 * getDeclaredField or getDeclaredMethod throws, so these accessors fail when used rather than when
 * loaded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.hike.map

import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain

// Library members under the R8 names MapHelpers' merged library bodies (cachedHelper, visitAncestors) read.
private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Reads and writes the receiver's db property under the name a.
 */
internal var y3.c_2.a: y3.b_2?
    get() = db
    set(value) { db = value }
/**
 * Reads the private delegate field by reflection and casts it to SQLiteDatabase; any other field
 * type makes the cast throw.
 */
internal val y3.b_2.g: SQLiteDatabase get() = field("delegate") as SQLiteDatabase

/**
 * These four accessors expose a node's neighbours in the modifier chain and its kind bitmasks
 * under their internal JVM names.
 */
internal fun Modifier.Node.`getParent$ui_release`(): Modifier.Node? = parent
internal fun Modifier.Node.`getChild$ui_release`(): Modifier.Node? = child
internal fun Modifier.Node.`getKindSet$ui_release`(): Int = kindSet
internal fun Modifier.Node.`getAggregateChildKindSet$ui_release`(): Int = aggregateChildKindSet
/**
 * The layout node's modifier node chain, its parent, and the chain's head and tail nodes.
 */
internal val LayoutNode.C: NodeChain get() = nodes
internal fun LayoutNode.r(): LayoutNode? = parent
internal val NodeChain.e: Modifier.Node get() = head
internal val NodeChain.d: Modifier.Node get() = tail
internal val DelegatingNode.h: Modifier.Node? get() = delegate
/**
 * These wrappers call MutableVector's add and remove under the names b and l.
 */
internal fun <T> MutableVector<T>.b(element: T) = add(element)
internal fun <T> MutableVector<T>.l(element: T) = remove(element)
/**
 * Returns the value of the given modifier local as this node currently sees it.
 */
internal fun <T> ModifierLocalModifierNode.b(local: ModifierLocal<T>): T = local.current

/**
 * The beyond-bounds info and the lazy layout state are held in private fields, so both are read by
 * reflection.
 */
internal val LazyLayoutBeyondBoundsModifierLocal.b: LazyLayoutBeyondBoundsInfo get() = field("beyondBoundsInfo") as LazyLayoutBeyondBoundsInfo
internal val LazyLayoutBeyondBoundsModifierLocal.a: LazyLayoutBeyondBoundsState get() = field("state") as LazyLayoutBeyondBoundsState
/**
 * Reflection returns an untyped value, so the interval vector's element type is only assumed by
 * this cast.
 */
@Suppress("UNCHECKED_CAST")
internal val LazyLayoutBeyondBoundsInfo.a: MutableVector<LazyLayoutBeyondBoundsInfo.Interval>
    get() = field("beyondBoundsItems") as MutableVector<LazyLayoutBeyondBoundsInfo.Interval>
/**
 * Looks up the private method isForward-4vf7U8o by that exact name, passes the direction as a raw
 * Int and returns its Boolean result.
 */
internal fun LazyLayoutBeyondBoundsModifierLocal.e(direction: Int): Boolean =
    javaClass.getDeclaredMethod("isForward-4vf7U8o", Int::class.java).apply { isAccessible = true }.invoke(this, direction) as Boolean
/**
 * The interval is wrapped in a Ref.ObjectRef before the call to v.o_2, and only hasMoreContent is
 * read from what that call returns.
 */
internal fun LazyLayoutBeyondBoundsModifierLocal.d(interval: LazyLayoutBeyondBoundsInfo.Interval, direction: Int): Boolean =
    v.o_2(this, kotlin.jvm.internal.Ref.ObjectRef<v.m_2>().apply { element = interval }, direction).hasMoreContent
/**
 * emptyBeyondBoundsScope is a static field, so it is read with a null receiver.
 */
internal val LazyLayoutBeyondBoundsModifierLocal.Companion.e: BeyondBoundsLayout.BeyondBoundsScope
    get() = LazyLayoutBeyondBoundsModifierLocal::class.java.getDeclaredField("emptyBeyondBoundsScope").apply { isAccessible = true }.get(null) as BeyondBoundsLayout.BeyondBoundsScope
/**
 * These five accessors forward to the beyond-bounds state's item count, visibility and placed
 * index range, and to its remeasure.
 */
internal fun LazyLayoutBeyondBoundsState.b() = itemCount
internal fun LazyLayoutBeyondBoundsState.e() = hasVisibleItems
internal fun LazyLayoutBeyondBoundsState.c() = firstPlacedIndex
internal fun LazyLayoutBeyondBoundsState.f() = lastPlacedIndex
internal fun LazyLayoutBeyondBoundsState.d() = remeasure()
/**
 * The start and end indices of a beyond-bounds interval.
 */
internal val LazyLayoutBeyondBoundsInfo.Interval.a get() = start
internal val LazyLayoutBeyondBoundsInfo.Interval.b get() = end
