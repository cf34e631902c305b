@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package z

/** The text drag observer under its R8 name. */
typealias m0_2 = androidx.compose.foundation.text.TextDragObserver
