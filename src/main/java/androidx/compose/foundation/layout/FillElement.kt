package androidx.compose.foundation.layout

/** The decompiled Kotlin types d_2.a (fillMaxWidth) as FillElement, a private class of the library: here it is a Modifier. */
typealias FillElement = androidx.compose.ui.Modifier
