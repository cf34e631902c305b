/*
 * Wraps a material3 TextFieldColors so that Java callers can build and change it from 42 colours
 * given as Long bit patterns instead of Color values. The secondary constructor turns each Long
 * into a Color through toULong, places the TextSelectionColors between the tenth and eleventh
 * colours to match TextFieldColors' own parameter order, and wraps the result. b() does the same
 * conversion for copy() and returns a new wrapper. Every instance exposes its TextFieldColors
 * through the public field colors.
 */
package f0

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/**
 * TextFieldColors under its R8 name (its constructor and copy take Colors, out of Java's reach): the
 * 42 colours as packed longs, with the selection colours after the tenth; b() is copy() without them.
 */
class k8_2(@JvmField val colors: TextFieldColors) {
    /**
     * The argument order is c0 to c9, then sel, then c10 to c41, one to one with TextFieldColors'
     * parameters. toULong keeps all 64 bits, so a negative Long such as -1 becomes
     * 0xFFFFFFFFFFFFFFFF and Color receives the packed value unchanged.
     */
    constructor(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        sel: TextSelectionColors, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long,
        c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long,
        c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long,
        c37: Long, c38: Long, c39: Long, c40: Long, c41: Long,
    ) : this(
        TextFieldColors(
            Color(c0.toULong()), Color(c1.toULong()), Color(c2.toULong()), Color(c3.toULong()), Color(c4.toULong()),
            Color(c5.toULong()), Color(c6.toULong()), Color(c7.toULong()), Color(c8.toULong()), Color(c9.toULong()),
            sel, Color(c10.toULong()), Color(c11.toULong()), Color(c12.toULong()), Color(c13.toULong()),
            Color(c14.toULong()), Color(c15.toULong()), Color(c16.toULong()), Color(c17.toULong()),
            Color(c18.toULong()), Color(c19.toULong()), Color(c20.toULong()), Color(c21.toULong()),
            Color(c22.toULong()), Color(c23.toULong()), Color(c24.toULong()), Color(c25.toULong()),
            Color(c26.toULong()), Color(c27.toULong()), Color(c28.toULong()), Color(c29.toULong()),
            Color(c30.toULong()), Color(c31.toULong()), Color(c32.toULong()), Color(c33.toULong()),
            Color(c34.toULong()), Color(c35.toULong()), Color(c36.toULong()), Color(c37.toULong()),
            Color(c38.toULong()), Color(c39.toULong()), Color(c40.toULong()), Color(c41.toULong()),
        )
    )

    /**
     * The result is a new k8_2 around colors.copy(...), and this instance keeps its colours. All
     * 42 values must be passed because b declares no defaults. The null sits in the eleventh slot,
     * where the selection colours go, so c10 to c41 line up with the constructor's c10 to c41.
     */
    fun b(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
        c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
        c40: Long, c41: Long,
    ): k8_2 = k8_2(
        colors.copy(
            Color(c0.toULong()), Color(c1.toULong()), Color(c2.toULong()), Color(c3.toULong()), Color(c4.toULong()),
            Color(c5.toULong()), Color(c6.toULong()), Color(c7.toULong()), Color(c8.toULong()), Color(c9.toULong()),
            null, Color(c10.toULong()), Color(c11.toULong()), Color(c12.toULong()), Color(c13.toULong()),
            Color(c14.toULong()), Color(c15.toULong()), Color(c16.toULong()), Color(c17.toULong()),
            Color(c18.toULong()), Color(c19.toULong()), Color(c20.toULong()), Color(c21.toULong()),
            Color(c22.toULong()), Color(c23.toULong()), Color(c24.toULong()), Color(c25.toULong()),
            Color(c26.toULong()), Color(c27.toULong()), Color(c28.toULong()), Color(c29.toULong()),
            Color(c30.toULong()), Color(c31.toULong()), Color(c32.toULong()), Color(c33.toULong()),
            Color(c34.toULong()), Color(c35.toULong()), Color(c36.toULong()), Color(c37.toULong()),
            Color(c38.toULong()), Color(c39.toULong()), Color(c40.toULong()), Color(c41.toULong()),
        )
    )
}
