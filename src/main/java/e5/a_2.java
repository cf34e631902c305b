package e5;

import androidx.compose.material.icons.Icons;

/** R8-merged material icon getters (and the Image cache e) under their R8 names. */
public final class a_2 {
    private a_2() {}

    /** Cache of the hand-built Filled.Image. */
    public static e1.f_2 e;

    /** Filled.CameraAlt */
    public static e1.f_2 B() {
        return new e1.f_2(androidx.compose.material.icons.filled.CameraAltKt.getCameraAlt(Icons.Filled.INSTANCE));
    }

    /** Filled.Delete */
    public static e1.f_2 C() {
        return new e1.f_2(androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE));
    }

    /** Filled.PersonAdd */
    public static e1.f_2 G() {
        return new e1.f_2(androidx.compose.material.icons.filled.PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE));
    }

    /** Filled.Share */
    public static e1.f_2 I() {
        return new e1.f_2(androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE));
    }
}
