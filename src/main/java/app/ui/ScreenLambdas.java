/*
 * Twelve shared r7.e_2 instances are created in the static block with indexes 0 to 11 and differ
 * only by index; invoke switches on it to pick one piece of screen content. Indexes 0, 2, 3, 8 and
 * 10 pass a fixed French string to h9.b, and index 1 passes ComposableLambdaSet.feedTitleContent
 * to f0.p0_2.b. The remaining indexes pass a value from n4.e_2, a.a_2 or CancelIcons to q3_2.b;
 * indexes 6 and 9 build theirs once into a static cache. Every branch first runs the same guard
 * and returns the kotlin.Unit value e7.o_2.a.
 */
package app.ui;

import f0.h9;
import f0.q3_2;

import icons.CancelIcons;

public final class ScreenLambdas
implements r7.e_2 {
    /**
     * Each static field is wrapped once more, by ComposableLambdaSet for indexes 0 to 4 or by
     * FooterLambdaSet for indexes 5 to 11.
     */
    public static final ScreenLambdas blockIcon;
    public static final ScreenLambdas backAction;
    public static final ScreenLambdas clearAction;
    public static final ScreenLambdas feedTitle;
    public static final ScreenLambdas listIcon;
    public static final ScreenLambdas listTitle;
    public static final ScreenLambdas mapIcon;
    public static final ScreenLambdas mapTitle;
    public static final ScreenLambdas moreOptionsIcon;
    public static final ScreenLambdas feedTopBar;
    public static final ScreenLambdas searchHint;
    public static final ScreenLambdas userSearchTitle;
    /**
     * Selects the invoke branch and is fixed at construction.
     */
    public final int index;

    static {
        feedTitle = new ScreenLambdas(0);
        feedTopBar = new ScreenLambdas(1);
        userSearchTitle = new ScreenLambdas(2);
        searchHint = new ScreenLambdas(3);
        clearAction = new ScreenLambdas(4);
        backAction = new ScreenLambdas(5);
        moreOptionsIcon = new ScreenLambdas(6);
        blockIcon = new ScreenLambdas(7);
        listTitle = new ScreenLambdas(8);
        listIcon = new ScreenLambdas(9);
        mapTitle = new ScreenLambdas(10);
        mapIcon = new ScreenLambdas(11);
    }

    /**
     * The constructor is public, so an index above 11 or below 0 can be made, and it behaves
     * exactly like index 11.
     */
    public ScreenLambdas(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.index;
        // Only indexes 9 and 11 use this modifier, passing it to d_2.i with 16.
        u0.n_2 modifier = u0.n_2.a;
        kotlin.Unit unit = e7.o_2.a;
        switch (index) {
            case 0: {
                i0.m_2 composer = (i0.m_2) object;
                // Every index shares this guard: when n & 0xB == 2 (n of 2 or 6, not 3 or 7) the
                // composer is asked E(), and if that is true only R() runs before returning unit.
                // Otherwise the branch goes on to its own call, even when the bits matched but E()
                // was false.
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Indexes 0, 2, 3, 8 and 10 share this h9.b call shape and differ only in the
                // literal.
                h9.b("Fil d'actualit\u00e9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            case 1: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // The slot passed here is ComposableLambdaSet.feedTitleContent, the q0.a_2 built
                // around feedTitle, which is index 0 of this class.
                f0.p0_2.b(ComposableLambdaSet.feedTitleContent, null, null, null, null, null, composer, 6, 126);
                return unit;
            }
            case 2: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                h9.b("Trouver un utilisateur", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            case 3: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                h9.b("Rechercher par nom\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            case 4: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Indexes 4 and 5 differ only in which n4.e_2 value and which string they pass;
                // the trailing 48 and 12 match indexes 6 and 7.
                q3_2.b(n4.e_2.A(), "Effacer", null, 0L, composer, 48, 12);
                return unit;
            }
            case 5: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                q3_2.b(n4.e_2.z(), "Retour", null, 0L, composer, 48, 12);
                return unit;
            }
            case 6: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Builds the "more" icon once and caches it
                e1.f_2 moreVert = a.a_2.e;
                // While a.a_2.e stays null, each index-6 call rebuilds the value; once it is
                // stored, later calls go straight to q3_2.b with the same object.
                if (moreVert == null) {
                    e1.e_2 builder = new e1.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = e1.i0_2.a;
                    a1.q0_2 brush = new a1.q0_2(a1.u_2.b);
                    // The path is built as three groups of calls starting at (12, 8), (12, 10) and
                    // (12, 16), each ended by b(); path.g is then added to builder with brush, and
                    // builder.b() yields the cached value.
                    e1.g_2 path = a0.e_2.j(12.0f, 8.0f);
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.k(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.k(0.9f, 2.0f, 2.0f, 2.0f);
                    path.b();
                    path.i(12.0f, 10.0f);
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.k(0.9f, 2.0f, 2.0f, 2.0f);
                    path.k(2.0f, -0.9f, 2.0f, -2.0f);
                    path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.b();
                    path.i(12.0f, 16.0f);
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.k(0.9f, 2.0f, 2.0f, 2.0f);
                    path.k(2.0f, -0.9f, 2.0f, -2.0f);
                    path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.b();
                    e1.e_2.a(builder, path.g, brush);
                    moreVert = builder.b();
                    a.a_2.e = moreVert;
                }
                q3_2.b(moreVert, "Plus d'options", null, 0L, composer, 48, 12);
                return unit;
            }
            case 7: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Index 7 passes null where indexes 4 to 6 pass a string, and its value comes from
                // a.a_2.y().
                q3_2.b(a.a_2.y(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 8: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                h9.b("Liste", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            case 9: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Builds the list icon once and caches it
                e1.f_2 listIcon = CancelIcons.listIconCache;
                // This uses the same build-once check as index 6, but the cache is the static
                // CancelIcons.listIconCache, so anything reading that field gets the same object.
                if (listIcon == null) {
                    // Unlike index 6, this builder gets true as its eighth argument, and the path
                    // is six groups starting at (3, 13), (3, 17), (3, 9), (7, 13), (7, 17) and (7,
                    // 7), each ended by b().
                    e1.e_2 builder = new e1.e_2("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = e1.i0_2.a;
                    a1.q0_2 brush = new a1.q0_2(a1.u_2.b);
                    e1.g_2 path = new e1.g_2(0);
                    path.i(3.0f, 13.0f);
                    path.f(2.0f);
                    path.n(-2.0f);
                    path.g(3.0f, 11.0f);
                    path.n(2.0f);
                    path.b();
                    path.i(3.0f, 17.0f);
                    path.f(2.0f);
                    path.n(-2.0f);
                    path.g(3.0f, 15.0f);
                    path.n(2.0f);
                    path.b();
                    path.i(3.0f, 9.0f);
                    path.f(2.0f);
                    path.g(5.0f, 7.0f);
                    path.g(3.0f, 7.0f);
                    path.n(2.0f);
                    path.b();
                    path.i(7.0f, 13.0f);
                    path.f(14.0f);
                    path.n(-2.0f);
                    path.g(7.0f, 11.0f);
                    path.n(2.0f);
                    path.b();
                    path.i(7.0f, 17.0f);
                    path.f(14.0f);
                    path.n(-2.0f);
                    path.g(7.0f, 15.0f);
                    path.n(2.0f);
                    path.b();
                    path.i(7.0f, 7.0f);
                    path.n(2.0f);
                    path.f(14.0f);
                    path.g(21.0f, 7.0f);
                    path.g(7.0f, 7.0f);
                    path.b();
                    e1.e_2.a(builder, path.g, brush);
                    // The chained assignment fills both the cache field and the local in one step.
                    listIcon = CancelIcons.listIconCache = builder.b();
                }
                // Indexes 9 and 11 both pass d_2.i(modifier, 16) and the flags 432 and 8, where
                // the other icon branches pass null and 48 and 12.
                q3_2.b(listIcon, null, androidx.compose.foundation.layout.d_2.i(modifier, 16), 0L, composer, 432, 8);
                return unit;
            }
            case 10: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                h9.b("Carte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            // Index 11 lands here, as does any index outside 0 to 10; its value comes from
            // CancelIcons.getMapIcon() rather than from an inline cache.
            default: {
                i0.m_2 composer = (i0.m_2) object;
                if ((((Number) object2).intValue() & 0xB) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                q3_2.b(CancelIcons.getMapIcon(), null, androidx.compose.foundation.layout.d_2.i(modifier, 16), 0L, composer, 432, 8);
                return unit;
            }
        }
    }
}
