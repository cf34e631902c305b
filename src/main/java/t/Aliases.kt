package t

/** Lazy list types under their R8 names (Kotlin callers only). */
typealias v_2 = androidx.compose.foundation.lazy.LazyListState
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
