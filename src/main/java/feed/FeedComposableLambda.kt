/*
 * Renders one of fourteen fixed pieces of feed and user-list content, chosen by the id given to
 * the constructor and dispatched in invoke. Each branch takes the composer from the second
 * argument and an int bitmask from the third, and calls composer.R() instead of its body when the
 * mask test and E() allow it. Branches 0, 2, 7 and 9 run the same fixed sequence of calls on the
 * composer around a padded modifier. The other branches make one to three calls with literal
 * strings or sizes. The companion holds one named instance for each id from 0 to 13.
 */
package feed

import f0.h9
import f0.j2_2
import f0.k6_2
import f0.k9
import f0.l9
import f0.q3_2
import f0.y1_2
import i0.a2_2
import i0.q2_2

/**
 * Composable content lambdas of the feed and user screens (card content, lazy list items
 * and button labels), selected by [id].
 */
class FeedComposableLambda(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * No branch reads the first argument. o2 must be an i0.m_2 and o3 a Number, or the casts throw
     * ClassCastException, and the branches that call members of i0.q also need the composer to be
     * an i0.q. Every branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (id) {
            0 -> {
                val composer = o2 as i0.m_2
                // Worked mask: changed = 16 gives 16 and 0x51 = 16, so E() decides whether to
                // skip. changed = 17 gives 17 and changed = 0 gives 0, so both render without
                // calling E(). The same test opens every branch.
                val changed = (o3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    // Only n1.w0_2.h below receives the padded modifier. The spacers further down
                    // start again from the unpadded u0.n_2.a.
                    val padding = 24f
                    val modifier = u0.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding)
                    val horizontal: u0.g_2 = u0.c_2.r
                    val impl = composer as i0.q
                    // From here to m.c_2.q at the end, the calls on impl keep a fixed order: the
                    // two X calls with literal keys, then a0, then n(factory) or m0, then the two
                    // S calls with the measure policy and the local map. Branches 2, 7 and 9
                    // repeat exactly this order.
                    impl.X(-483455358)
                    val measurePolicy: n1.i0_2 = s.t_2.a(s.i_2.c, horizontal, impl)
                    impl.X(-1323940314)
                    // keyHash is read from P before a0 and the O branch run, so the later
                    // comparison with M() uses the value from before that setup.
                    val keyHash = impl.P
                    val localMap: i0.m1_2 = impl.o()
                    val factory: p1.i_2 = p1.j.b
                    val content = n1.w0_2.h(paddedModifier)
                    impl.a0()
                    // When O is true, n(factory) is called and the keyHash call further down is
                    // also forced. When O is false, m0 is called instead.
                    if (impl.O) {
                        impl.n(factory)
                    } else {
                        impl.m0()
                    }
                    i0.s_2.S(impl, measurePolicy, p1.j.f)
                    i0.s_2.S(impl, localMap, p1.j.e)
                    val keyHashSetter: p1.h_2 = p1.j.g
                    // m.c_2.m runs when O is true or when M() no longer equals the keyHash read
                    // earlier. For example, with O false and M() equal to keyHash, the call is
                    // skipped.
                    if (impl.O || impl.M() != keyHash) {
                        m.c_2.m(keyHash, impl, keyHash, keyHashSetter)
                    }
                    // content, built from the padded modifier, is passed here before any child
                    // call, so the three h9.b calls and two spacers below all come after it.
                    m.c_2.n(0, content, a2_2(impl), impl, 2058660585)
                    val typographyLocal: q2_2 = l9.a
                    // Each h9.b call reads the k9 object from l9.a through impl.l again. They take
                    // its fields c, h and l in turn for the three lines.
                    h9.b("\ud83c\udfd4\ufe0f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (impl.l(typographyLocal) as k9).c, impl, 6, 0, 65534)
                    // Spacers of 8 and then 4 separate the three lines, and both are built on the
                    // plain modifier.
                    i1.c_2.g(impl, androidx.compose.foundation.layout.d_2.d(modifier, 8f))
                    val titleStyle: x1.x_2 = (impl.l(typographyLocal) as k9).h
                    h9.b("Votre fil est vide", null, 0L, 0L, c2.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            impl, 196614, 0, 65502)
                    i1.c_2.g(impl, androidx.compose.foundation.layout.d_2.d(modifier, 4f))
                    val messageStyle: x1.x_2 = (impl.l(typographyLocal) as k9).l
                    // Only this third call passes a color, field s of the y1_2 object read from
                    // f0.a2_2.a. The other two calls pass 0L in that slot.
                    h9.b("Suivez des utilisateurs pour voir leurs randonn\u00e9es partag\u00e9es ici.", null,
                            (impl.l(f0.a2_2.a) as y1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle,
                            impl, 6, 0, 65530)
                    // This call ends the sequence begun with the X calls, so any new child call in
                    // this branch must go above it.
                    m.c_2.q(impl, false, true, false, false)
                }
                return Unit
            }
            // Branch 1 does no layout of its own. Its whole output is the single j2_2.c call
            // below.
            1 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    // Wraps ComposableLambdaSet.emptyFeedCardContent, the wrapper of
                    // emptyFeedCardContent, in j2_2.c on the d_2.a modifier.
                    j2_2.c(androidx.compose.foundation.layout.d_2.a, null, null, null, app.ui.ComposableLambdaSet.emptyFeedCardContent,
                            composer, 196614, 30)
                }
                return Unit
            }
            // Follows the same sequence as branch 0, but with padding 16, and it passes alignment
            // u0.c_2.j to s.n_2.c instead of using s.t_2.a. Its only child is k6_2.a with a d_2.i
            // size of 24 and the value 2f.
            2 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val paddedModifier =
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.a, 16f)
                    val alignment: u0.i_2 = u0.c_2.j
                    val impl = composer as i0.q
                    impl.X(733328855)
                    val measurePolicy: n1.i0_2 = s.n_2.c(alignment, false, impl)
                    impl.X(-1323940314)
                    val keyHash = impl.P
                    val localMap: i0.m1_2 = impl.o()
                    val factory: p1.i_2 = p1.j.b
                    val content = n1.w0_2.h(paddedModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.n(factory)
                    } else {
                        impl.m0()
                    }
                    i0.s_2.S(impl, measurePolicy, p1.j.f)
                    i0.s_2.S(impl, localMap, p1.j.e)
                    val keyHashSetter: p1.h_2 = p1.j.g
                    if (impl.O || impl.M() != keyHash) {
                        m.c_2.m(keyHash, impl, keyHash, keyHashSetter)
                    }
                    m.c_2.n(0, content, a2_2(impl), impl, 2058660585)
                    k6_2.a(androidx.compose.foundation.layout.d_2.i(u0.n_2.a, 24f), 0L, 2f, 0L, 0, impl, 390, 26)
                    m.c_2.q(impl, false, true, false, false)
                }
                return Unit
            }
            // Style and color come from the same sources as the third line of branch 0: field l of
            // k9 and field s of y1_2. Here a_2.k adds 8 in its second slot on top of the d_2.a
            // modifier.
            3 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val typographyLocal: q2_2 = l9.a
                    val impl = composer as i0.q
                    val style: x1.x_2 = (impl.l(typographyLocal) as k9).l
                    val color = (impl.l(f0.a2_2.a) as y1_2).s
                    h9.b("\u2014 Fin du fil \u2014",
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.a, 0.0f,
                                    8f, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0,
                            65528)
                }
                return Unit
            }
            // A single i1.c_2.g call with a d_2.d height of 24 on the base modifier. Branch 10
            // makes the same call.
            4 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val height = 24f
                    i1.c_2.g(composer, androidx.compose.foundation.layout.d_2.d(u0.n_2.a, height))
                }
                return Unit
            }
            // Unlike branch 3, the modifier here starts from u0.n_2.a rather than d_2.a. The other
            // arguments match branch 3, including the literals 54 and 65528.
            5 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val colorsLocal: q2_2 = f0.a2_2.a
                    val impl = composer as i0.q
                    val color = (impl.l(colorsLocal) as y1_2).s
                    val style: x1.x_2 = (impl.l(l9.a) as k9).l
                    h9.b("Aucun utilisateur trouv\u00e9",
                            androidx.compose.foundation.layout.a_2.k(u0.n_2.a, 0.0f, 8f, 1), color, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528)
                }
                return Unit
            }
            // Takes the style from field i of k9 and the color from field a of y1_2. It is the
            // only branch that reads either of those two fields.
            6 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val typographyLocal: q2_2 = l9.a
                    val impl = composer as i0.q
                    val style: x1.x_2 = (impl.l(typographyLocal) as k9).i
                    h9.b("Randonn\u00e9es des personnes que vous suivez", null, (impl.l(f0.a2_2.a) as y1_2).a, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530)
                }
                return Unit
            }
            // Same sequence as branch 2 but with padding 32. Its child k6_2.a gets null and zero
            // arguments and the literal 31 in place of the sized modifier.
            7 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val paddedModifier =
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.a, 32f)
                    val alignment: u0.i_2 = u0.c_2.j
                    val impl = composer as i0.q
                    impl.X(733328855)
                    val measurePolicy: n1.i0_2 = s.n_2.c(alignment, false, impl)
                    impl.X(-1323940314)
                    val keyHash = impl.P
                    val localMap: i0.m1_2 = impl.o()
                    val factory: p1.i_2 = p1.j.b
                    val content = n1.w0_2.h(paddedModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.n(factory)
                    } else {
                        impl.m0()
                    }
                    i0.s_2.S(impl, measurePolicy, p1.j.f)
                    i0.s_2.S(impl, localMap, p1.j.e)
                    val keyHashSetter: p1.h_2 = p1.j.g
                    if (impl.O || impl.M() != keyHash) {
                        m.c_2.m(keyHash, impl, keyHash, keyHashSetter)
                    }
                    m.c_2.n(0, content, a2_2(impl), impl, 2058660585)
                    k6_2.a(null, 0L, 0.0f, 0L, 0, impl, 0, 31)
                    m.c_2.q(impl, false, true, false, false)
                }
                return Unit
            }
            // Branches 8 and 12 pass the same string and literals, and branch 11 differs only in
            // its string. All three pass null for the style and 131070 as the last literal, while
            // the other text branches pass a style from k9.
            8 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    h9.b("R\u00e9essayer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                }
                return Unit
            }
            // Identical in every argument to branch 2, including padding 16 and the child of size
            // 24 with 2f.
            9 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val paddedModifier =
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.a, 16f)
                    val alignment: u0.i_2 = u0.c_2.j
                    val impl = composer as i0.q
                    impl.X(733328855)
                    val measurePolicy: n1.i0_2 = s.n_2.c(alignment, false, impl)
                    impl.X(-1323940314)
                    val keyHash = impl.P
                    val localMap: i0.m1_2 = impl.o()
                    val factory: p1.i_2 = p1.j.b
                    val content = n1.w0_2.h(paddedModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.n(factory)
                    } else {
                        impl.m0()
                    }
                    i0.s_2.S(impl, measurePolicy, p1.j.f)
                    i0.s_2.S(impl, localMap, p1.j.e)
                    val keyHashSetter: p1.h_2 = p1.j.g
                    if (impl.O || impl.M() != keyHash) {
                        m.c_2.m(keyHash, impl, keyHash, keyHashSetter)
                    }
                    m.c_2.n(0, content, a2_2(impl), impl, 2058660585)
                    k6_2.a(androidx.compose.foundation.layout.d_2.i(u0.n_2.a, 24f), 0L, 2f, 0L, 0, impl, 390, 26)
                    m.c_2.q(impl, false, true, false, false)
                }
                return Unit
            }
            // Same single spacer call as branch 4, with height 24.
            10 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    val height = 24f
                    i1.c_2.g(composer, androidx.compose.foundation.layout.d_2.d(u0.n_2.a, height))
                }
                return Unit
            }
            // Button label with the same argument pattern as branches 8 and 12, differing only in
            // its string.
            11 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    h9.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            12 -> {
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    h9.b("R\u00e9essayer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                }
                return Unit
            }
            else -> {
                // Reached for id 13 and also for any id outside 0 to 13, so such an instance
                // renders this content rather than failing.
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as i0.q).E()) {
                    composer.R()
                } else {
                    // The icon from a.a_2.y is sized 18 through d_2.i. A d_2.l spacer of 6 then
                    // separates it from the text, and all three use the same base modifier.
                    val icon: e1.f_2 = a.a_2.y()
                    val modifier = u0.n_2.a
                    q3_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(modifier, 18f), 0L, composer, 432, 8)
                    i1.c_2.g(composer, androidx.compose.foundation.layout.d_2.l(modifier, 6f))
                    h9.b("Bloqu\u00e9 \u2014 D\u00e9bloquer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }

    /**
     * Each field's id selects the matching branch of invoke, and blockedButtonContent (13) is
     * served by the else branch. Only the number decides which branch runs, not the field name.
     */
    companion object {
        @JvmField val emptyFeedCardContent = FeedComposableLambda(0)
        @JvmField val emptyFeedItem = FeedComposableLambda(1)
        @JvmField val loadingItem = FeedComposableLambda(2)
        @JvmField val endOfFeedItem = FeedComposableLambda(3)
        @JvmField val spacerItem = FeedComposableLambda(4)
        @JvmField val noUsersItem = FeedComposableLambda(5)
        @JvmField val followingHeaderItem = FeedComposableLambda(6)
        @JvmField val loadingPageItem = FeedComposableLambda(7)
        @JvmField val retryButtonContent = FeedComposableLambda(8)
        @JvmField val progressItem = FeedComposableLambda(9)
        @JvmField val gapItem = FeedComposableLambda(10)
        @JvmField val cancelButtonContent = FeedComposableLambda(11)
        @JvmField val retryActionContent = FeedComposableLambda(12)
        @JvmField val blockedButtonContent = FeedComposableLambda(13)
    }
}
