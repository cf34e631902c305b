/*
 * Holds Compose alignment constants as static fields read once at class load: two-axis alignments,
 * vertical-only ones and horizontal-only ones, each taken from Alignment.Companion.
 */
package u0;

import androidx.compose.ui.Alignment;

/** Alignment.Companion constants under their R8 names (identified from their uses). */
public final class c_2 {
    /**
     * The private constructor keeps callers from creating instances.
     */
    private c_2() {}

    public static final Alignment g = Alignment.Companion.getTopStart();
    public static final Alignment j = Alignment.Companion.getCenter();
    public static final Alignment m = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical n = Alignment.Companion.getTop();
    public static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    public static final Alignment.Horizontal r = Alignment.Companion.getCenterHorizontally();
}
