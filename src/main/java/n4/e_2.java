package n4;

import androidx.compose.material.icons.Icons;

/** R8-merged statics: material icon getters, the Refresh icon cache f, and C = Int.sp. */
public final class e_2 {
    private e_2() {}

    /** Cache of the hand-built Filled.Refresh. */
    public static e1.f_2 f;

    /** AutoMirrored.Filled.ArrowBack */
    public static e1.f_2 z() {
        return new e1.f_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Filled.Clear */
    public static e1.f_2 A() {
        return new e1.f_2(androidx.compose.material.icons.filled.ClearKt.getClear(Icons.Filled.INSTANCE));
    }

    /** value.sp as a packed TextUnit */
    public static long C(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
