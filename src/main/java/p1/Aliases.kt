package p1

/** Types of p1.j's node constructor and setters under their R8 names (Kotlin callers only; ComposeUiNode is internal). */
typealias i_2 = Function0<*>
typealias h_2 = Function2<*, *, *>
