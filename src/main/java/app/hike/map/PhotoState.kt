/*
 * An error variant of PhotoState; its toString prints Error(message=...).
 */
package app.hike.map

data class ErrorState(
    val message: String
) : PhotoState() {
    override fun toString(): String = "Error(message=$message)"
}
