/*
 * Local names for the Compose text-input offset mapping, session and field value types.
 */
package input

typealias OffsetMap = androidx.compose.ui.text.input.OffsetMapping
typealias SessionCallback = androidx.compose.ui.text.input.TextInputSession
typealias TextChange = androidx.compose.ui.text.input.TextFieldValue
