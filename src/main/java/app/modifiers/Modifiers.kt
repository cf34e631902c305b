package app.modifiers

/** Modifier.Companion and the box alignment (Alignment.Center) under the names app/ui/ScreenContentLambda.kt gives them. */
object ModifierCompanion {
    @JvmField val instance: androidx.compose.ui.Modifier = u0.n_2.a
}

object Alignments {
    @JvmField val boxAlignment: androidx.compose.ui.Alignment = u0.c_2.j
}
