/*
 * Names Compose's internal PopupLayout view PopupWindowView, reachable through the file-level
 * suppression.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package popup

typealias PopupWindowView = androidx.compose.ui.window.PopupLayout
