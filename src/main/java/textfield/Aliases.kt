/*
 * Aliases Compose's internal text-field state; the suppressions permit naming it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package textfield

typealias FieldState = androidx.compose.foundation.text.LegacyTextFieldState
