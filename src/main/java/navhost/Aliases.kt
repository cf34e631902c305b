/*
 * HostState names navigation-compose's DialogNavigator for this package.
 */
package navhost

typealias HostState = androidx.navigation.compose.DialogNavigator
