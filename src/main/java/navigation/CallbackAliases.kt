/*
 * StackEntry names NavBackStackEntry for code in package navigation.
 */
package navigation

typealias StackEntry = androidx.navigation.NavBackStackEntry
