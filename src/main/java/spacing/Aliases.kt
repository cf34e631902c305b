/*
 * Local names for internal foundation-layout nodes: the Dp and pixel offset nodes, row and column
 * parent data, and the padding-values modifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package spacing

typealias Bounds = androidx.compose.foundation.layout.OffsetNode
typealias LineParentData = androidx.compose.foundation.layout.RowColumnParentData
typealias OffsetSpec = androidx.compose.foundation.layout.OffsetPxNode
typealias Padding = androidx.compose.foundation.layout.PaddingValuesModifier
