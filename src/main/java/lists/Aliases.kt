/*
 * The opt-in and suppressions let these names refer to the experimental lazy-layout item provider
 * and semantic state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lists

typealias ItemSource = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
typealias Scroller = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
