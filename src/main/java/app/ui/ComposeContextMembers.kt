package app.ui

import androidx.compose.runtime.CompositionLocal

/* ComposerImpl members under the names app/ui/ScreenContentLambda.kt (invented names) gives them. */
fun i0.q.startGroup(key: Int) = X(key)
val i0.q.groupKeyHash: Int get() = P
fun i0.q.currentLocals() = o()
val i0.q.isInserting: Boolean get() = O
fun i0.q.nextSlot(): Any? = M()
fun i0.q.readLocal(local: CompositionLocal<*>): Any? = l(local)
val f0.y1_2.contentColor: Long get() = d
val f0.k9.labelStyle get() = n
