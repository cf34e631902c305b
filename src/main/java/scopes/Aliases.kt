/*
 * Lets code call kotlinx.coroutines' CoroutineScope, the receiver of launch, LaunchScope.
 */
package scopes

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
