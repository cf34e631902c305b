/*
 * k_2 is a LongSparseArray mapping long keys to pointer input changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package k

typealias k_2 = androidx.collection.LongSparseArray<androidx.compose.ui.input.pointer.PointerInputChange>
