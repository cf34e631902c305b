package n1

/** The beyond-bounds layout modifier local under its R8 name (app.hike.map.MapHelpers.visitAncestors). */
object f_2 {
    val a get() = androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
}
