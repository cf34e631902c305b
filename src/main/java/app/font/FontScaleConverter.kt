/*
 * Maps sp to dp and back through two paired lookup tables. Both directions delegate to the same
 * helper and only swap the order of the tables.
 */
package app.font

import util.Monitor

/** Converts between font size in `sp` (scale-independent pixels) and `dp`
 *  by interpolating between the given lookup tables.
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : ScaleConverter {

    init {
        // Both tables must be nonempty and the same length, or construction fails with
        // IllegalArgumentException.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun toSp(dp: Float): Float = Monitor.interpolate(dp, toDpValues, fromSpValues)

    override fun toDp(sp: Float): Float = Monitor.interpolate(sp, fromSpValues, toDpValues)

    /**
     * Equality and hashing compare the contents of the tables, not the array instances, so two
     * converters built from equal arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int =
        31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
            "toDpValues=${toDpValues.contentToString()}}"
}
