package app.graphics

/** Outline width of the shapes drawn on the map. */
object DrawStyles {
    const val standard = 4f
}
