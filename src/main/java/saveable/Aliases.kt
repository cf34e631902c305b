/*
 * Names the internal SaveableStateHolderImpl and its RegistryHolder, made reachable by the
 * file-level suppression.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package saveable

typealias KeyRegistry = androidx.compose.runtime.saveable.SaveableStateHolderImpl
typealias RegistryEntry = androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder
