/*
 * Aliases for Compose gesture types. ScrollConsumer and ScrollDispatcher both name ScrollScope, so
 * the two are interchangeable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package gestures

typealias FlingSpec = androidx.compose.foundation.gestures.DefaultFlingBehavior
typealias ScrollConsumer = androidx.compose.foundation.gestures.ScrollScope
typealias ScrollDispatcher = androidx.compose.foundation.gestures.ScrollScope
typealias ScrollHandler = androidx.compose.foundation.gestures.ContentInViewNode
