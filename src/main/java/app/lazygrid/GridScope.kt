package app.lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import q0.uncheckedCast

// LazyGridScope.items(count, key, span, contentType, itemContent) as R8 inlined it into app.ui.MultiLambda 7:
// intervals.add(count, LazyGridInterval(key, span ?: DefaultSpan, contentType, itemContent)).
typealias GridScope = LazyGridScope

class GridInterval(@JvmField val key: ((Int) -> Any)?, @JvmField val span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
                   @JvmField val type: (Int) -> Any?, @JvmField val item: Any)

object GridSpans {
    /** items() without a span: one cell each. */
    @JvmField val defaultSpan: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null
}

class GridIntervals(private val scope: LazyGridScope) {
    fun add(count: Int, interval: GridInterval) =
        scope.items(count, interval.key, interval.span, interval.type, interval.item.uncheckedCast())
}

val GridScope.intervals get() = GridIntervals(this)
