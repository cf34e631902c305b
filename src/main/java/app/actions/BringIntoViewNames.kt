/*
 * Reaches private fields and methods of Compose foundation's bring-into-view nodes by reflection.
 * Fields are looked up by name with getDeclaredField, and methods by the first name match among
 * declaredMethods, both on the receiver's own runtime class. A class that does not itself declare
 * the member makes the lookup throw. The opt-in and suppressions let the file name library types
 * that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.actions

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

// Private members of foundation's bring-into-view nodes under the names SuspendTaskLambda kind 1 (their merged body) reads.
private fun Any.member(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Matches on the name only, so among overloads the first declared method wins; args go unchanged
 * to Method.invoke.
 */
private fun Any.call(name: String, vararg args: Any?): Any? =
    javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(this, *args)

/**
 * The accessor is static and takes the node as its first argument, hence the null receiver.
 */
internal fun BringIntoViewResponderNode.localRectOf(coordinates: LayoutCoordinates, bounds: () -> Rect?): Rect? =
    BringIntoViewResponderNode::class.java.declaredMethods.first { it.name == "access\$bringChildIntoView\$localRect" }
        .invoke(null, this, coordinates, bounds) as Rect?

internal val BringIntoViewResponder.viewportSize: Long get() = member("viewportSize") as Long

/**
 * The suffix is part of the method's JVM name and must match exactly.
 */
internal fun BringIntoViewResponder.isMaxVisible(rect: Rect, size: Long): Boolean = call("isMaxVisible-O0kMr_c", rect, size) as Boolean

internal val BringIntoViewResponder.bringIntoViewRequests: BringIntoViewRequestPriorityQueue
    get() = member("bringIntoViewRequests") as BringIntoViewRequestPriorityQueue

/**
 * The cast is unchecked; a vector of another element type fails only when an element is read.
 */
@Suppress("UNCHECKED_CAST")
internal val BringIntoViewRequestPriorityQueue.requests: MutableVector<ContentInViewNode.Request>
    get() = member("requests") as MutableVector<ContentInViewNode.Request>

internal val BringIntoViewResponder.isAnimationRunning: Boolean get() = member("isAnimationRunning") as Boolean

internal fun BringIntoViewResponder.launchAnimation() {
    // The result is ignored; an exception inside the method surfaces wrapped in
    // InvocationTargetException.
    call("launchAnimation")
}

@Suppress("UNCHECKED_CAST")
internal fun ContentInViewNode.Request.currentBounds(): Rect? = (currentBounds as () -> Rect?).invoke()
