/*
 * Names MutableVector and builds one over a caller array, starting at size zero.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package k0

import androidx.compose.runtime.collection.MutableVector

typealias f_2<T> = MutableVector<T>

/** MutableVector over content, empty. */
fun <T> f_2(content: Array<T?>) = MutableVector(content, 0)
