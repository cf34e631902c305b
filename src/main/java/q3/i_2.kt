@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.compose.ComposeNavigator

/** The compose navigator under its R8 name: b() its state, whose b(entry) marks a transition complete. */
typealias i_2 = ComposeNavigator

fun i_2.b(): NavigatorState = state

fun NavigatorState.b(entry: NavBackStackEntry) = markTransitionComplete(entry)
