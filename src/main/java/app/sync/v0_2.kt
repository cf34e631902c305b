@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.sync

/** The text field's selection manager under its R8 name. */
typealias v0_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
