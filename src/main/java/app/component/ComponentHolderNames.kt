/*
 * Short-named extension aliases onto members of Room, Compose pointer input and collections,
 * WorkManager, CompletableFuture and Tink, each forwarding straight to one library member. The
 * suppressions let the file reach Compose internals such as Node and NodeParent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.component

import androidx.collection.LongSparseArray
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.Node
import androidx.compose.ui.input.pointer.NodeParent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.PointerIdArray
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.Operation
import java.util.concurrent.CompletableFuture
import com.google.crypto.tink.internal.PrimitiveWrapper

// Library members under the R8 names ComponentHolder's merged bodies use.
internal fun RoomSQLiteQuery.Companion.c(argumentCount: Int, query: String) = acquire(query, argumentCount)
/**
 * Bind indices are 1-based as in SQLite. Note that c takes the argument count first, the reverse
 * of acquire's order.
 */
internal fun RoomSQLiteQuery.D(index: Int) = bindNull(index)
internal fun RoomSQLiteQuery.f(index: Int, value: String) = bindString(index, value)
/**
 * release hands the query back to Room's shared pool, so the instance must not be bound or read
 * after this call.
 */
internal fun RoomSQLiteQuery.j() = release()
internal fun RoomDatabase.b() = assertNotSuspendingTransaction()
internal fun LayoutNode.C() = isAttached
/**
 * Both complete calls return true only when this call is the one that finished the future. On an
 * already finished future they return false and change nothing.
 */
internal fun <V> CompletableFuture<V>.i(value: V) = complete(value)
internal fun CompletableFuture<*>.j(throwable: Throwable) = completeExceptionally(throwable)
internal val Operation.State.FAILURE.h: Throwable get() = throwable
internal fun PrimitiveWrapper<*, *>.b() = primitiveClass
internal val NodeParent.a get() = children
/**
 * A null parentCoordinates throws NullPointerException here, before buildCache runs.
 */
internal fun NodeParent.a(changes: LongSparseArray<PointerInputChange>, parentCoordinates: LayoutCoordinates?,
                          internalPointerEvent: InternalPointerEvent, isInBounds: Boolean) =
    buildCache(changes, parentCoordinates!!, internalPointerEvent, isInBounds)
internal fun NodeParent.c(internalPointerEvent: InternalPointerEvent) = cleanUpHits(internalPointerEvent)
internal val MutableVector<*>.i get() = size
/**
 * content is the backing array and can be longer than the vector; only the indices below i hold
 * elements.
 */
internal val <T> MutableVector<T>.g get() = content
internal fun <T> MutableVector<T>.b(element: T) = add(element)
internal val Node.b get() = modifierNode
internal val Node.c get() = pointerIds
internal fun Node.g(internalPointerEvent: InternalPointerEvent) = dispatchFinalEventPass(internalPointerEvent)
internal fun PointerIdArray.a(pointerId: Long) = add(pointerId)
internal val InternalPointerEvent.c get() = changes
