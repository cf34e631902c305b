/*
 * Suppressions let PlacedItem name Compose's internal measured lazy-list item class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package items

typealias PlacedItem = androidx.compose.foundation.lazy.LazyListMeasuredItem
