/*
 * Decides from the list's current layout info whether scrolling has reached the tail of a
 * LazyList. Kinds 0 and 1 behave the same. With no visible items the last index counts as 0, so an
 * empty list gives 0 >= -3, which is true. Kind 2 returns false whenever the total count is zero.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

class ScrollNearEndCheck(
    val listState: LazyListState,
    val kind: Int
) : () -> Boolean {
    // True once the last visible item is within three items of the end of the list
    override fun invoke(): Boolean {
        return if (kind == 0) {
            val lastIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastIndex >= listState.layoutInfo.totalItemsCount - 3
        } else if (kind == 1) {
            val lastIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastIndex >= listState.layoutInfo.totalItemsCount - 3
        } else {
            val lastIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val total = listState.layoutInfo.totalItemsCount
            if (total <= 0) false else lastIndex >= total - 3
        }
    }
}
