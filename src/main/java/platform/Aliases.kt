@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package platform

typealias DragManager = androidx.compose.ui.platform.DragAndDropModifierOnDragListener
typealias HostComposeView = androidx.compose.ui.platform.AndroidComposeView
