@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.sync

/** The pointer event under its R8 name (app.component.ComponentHolder). */
typealias q0_2 = androidx.compose.ui.input.pointer.InternalPointerEvent
