@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.node

/** LayoutNode under its R8 name (app.component.ComponentHolder). */
typealias a_2 = LayoutNode
