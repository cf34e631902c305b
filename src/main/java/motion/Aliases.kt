/*
 * Suppressions let these names reach internal Compose animation types for transitions and animated
 * content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package motion

typealias Holder = androidx.compose.animation.TransitionData
typealias Kind = androidx.compose.animation.EnterExitState
typealias ViewFactory = androidx.compose.animation.AnimatedContentTransitionScopeImpl<*>
