/*
 * Supplies several small composable bodies for one user search result, each chosen by variant
 * inside a single invoke. Variants 0 and 3 show the username after "@", 1 shows the display label,
 * and 4 shows display_name with username as a fallback. Variant 2 draws a 40-size avatar box with
 * the label's initial, and any other value draws a plain box with the initial or "?". Every branch
 * first tests the changed value in o2 and calls R instead of drawing when that test passes, then
 * returns e7.o_2.a.
 */
package app.ui

import com.seldano.data.remote.dto.UserSearchResultDto
import f0.a2_2
import f0.h9
import f0.y1_2

/**
 * Composable pieces of a user search result row; [variant] selects which piece is drawn.
 */
class UserSearchResultItem(
    @JvmField val user: UserSearchResultDto,
    @JvmField val variant: Int
) : r7.e_2 {

    /**
     * o1 is the composer and o2 the changed flags; with o2 = 2, 2 and 0xb is 2, so R runs when E()
     * is true, while o2 = 3 gives 3 and the content is drawn.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as i0.m_2
                // Skip when the parameters are unchanged and the composer allows skipping
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as i0.q).E()) {
                    (composer as i0.q).R()
                } else {
                    // Variant 3 runs exactly the same code as this branch.
                    h9.b(m.c_2.v("@", user.username), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131070)
                }
                return e7.o_2.a
            }
            1 -> {
                val composer = o1 as i0.m_2
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as i0.q).E()) {
                    (composer as i0.q).R()
                } else {
                    // Uses the precomputed displayLabel, whereas variant 4 picks between
                    // display_name and username itself.
                    h9.b(user.displayLabel, null, 0L, 0L, c2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196608, 0, 131038)
                }
                return e7.o_2.a
            }
            2 -> {
                val composer = o1 as i0.m_2
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as i0.q).E()) {
                    (composer as i0.q).R()
                } else {
                    // Circular avatar with the upper-cased first letter of the display label
                    val size = 40f
                    // The chain applies the 40 size first, then w2.c_2.e with y.e_2.a, then the
                    // background color taken from field a of the a2_2.a scheme.
                    val clipped = w2.c_2.e(androidx.compose.foundation.layout.d_2.i(u0.n_2.a, size), y.e_2.a)
                    val colorSchemeLocal = a2_2.a
                    val composerImpl = composer as i0.q
                    val background = androidx.compose.foundation.a_2.a(
                        clipped, (composerImpl.l(colorSchemeLocal) as y1_2).a, a1.i0_2.a
                    )
                    val center = u0.c_2.j
                    composerImpl.X(733328855)
                    val measurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val factory = p1.j.b
                    val skippableContent = n1.w0_2.h(background)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, measurePolicy, p1.j.f)
                    i0.s_2.S(composerImpl, localMap, p1.j.e)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.n(0, skippableContent, i0.a2_2(composerImpl), composerImpl, 2058660585)
                    // The letter takes field b of the same scheme as its color and n4.e_2.C(16);
                    // n0's result is used directly, with no "?" fallback as in the last branch.
                    h9.b(Character.toUpperCase(a8.g_2.n0(user.displayLabel)).toString(), null,
                        (composerImpl.l(colorSchemeLocal) as y1_2).b, n4.e_2.C(16), c2.k_2.l, 0L, null, 0L, 0, false,
                        0, 0, null, composerImpl, 199680, 0, 131026)
                    m.c_2.q(composerImpl, false, true, false, false)
                }
                return e7.o_2.a
            }
            3 -> {
                val composer = o1 as i0.m_2
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as i0.q).E()) {
                    (composer as i0.q).R()
                } else {
                    h9.b(m.c_2.v("@", user.username), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131070)
                }
                return e7.o_2.a
            }
            4 -> {
                val composer = o1 as i0.m_2
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as i0.q).E()) {
                    (composer as i0.q).R()
                } else {
                    // display_name is shown when non-null; a null display_name with username "u1"
                    // shows "u1".
                    val result = user
                    val displayName = result.display_name
                    h9.b(displayName ?: result.username, null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return e7.o_2.a
            }
            else -> {
                val composer = o1 as i0.m_2
                if (((o2 as Number).toInt() and 0xb) == 2 && (composer as i0.q).E()) {
                    (composer as i0.q).R()
                } else {
                    val center = u0.c_2.j
                    val composerImpl = composer as i0.q
                    composerImpl.X(733328855)
                    val measurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val factory = p1.j.b
                    val skippableContent = n1.w0_2.h(u0.n_2.a)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, measurePolicy, p1.j.f)
                    i0.s_2.S(composerImpl, localMap, p1.j.e)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.n(0, skippableContent, i0.a2_2(composerImpl), composerImpl, 2058660585)
                    // Upper-cased first letter of the display label, "?" when it is empty
                    val firstChar = a8.g_2.o0(user.displayLabel)
                    val initial = firstChar?.let { Character.toUpperCase(it).toString() } ?: "?"
                    val bold = c2.k_2.l
                    // The initial's color is field d of the a2_2.a scheme, drawn with bold.
                    h9.b(initial, null, (composerImpl.l(a2_2.a) as y1_2).d, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 196608, 0, 131034)
                    m.c_2.q(composerImpl, false, true, false, false)
                }
                return e7.o_2.a
            }
        }
    }
}
