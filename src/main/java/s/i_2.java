package s;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants under their R8 names: a Start, c Top. */
public final class i_2 {
    private i_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
