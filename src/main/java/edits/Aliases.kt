/*
 * Names Compose's text-input EditProcessor EditApplier for code in this package.
 */
package edits

typealias EditApplier = androidx.compose.ui.text.input.EditProcessor
