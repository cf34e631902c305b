@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package interop

typealias EmbeddedViewHolder = androidx.compose.ui.viewinterop.AndroidViewHolder
typealias FactoryViewHolder = androidx.compose.ui.viewinterop.ViewFactoryHolder<*>
