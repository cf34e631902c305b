package a;

import androidx.compose.material.icons.Icons;

/** R8-merged material icon getters (and the MoreVert cache e) under their R8 names. */
public final class a_2 {
    private a_2() {}

    /** Cache of the hand-built Filled.MoreVert. */
    public static e1.f_2 e;

    /** Filled.Search */
    public static e1.f_2 A() {
        return new e1.f_2(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE));
    }

    /** AutoMirrored.Filled.Send */
    public static e1.f_2 B() {
        return new e1.f_2(androidx.compose.material.icons.automirrored.filled.SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Filled.Block */
    public static e1.f_2 y() {
        return new e1.f_2(androidx.compose.material.icons.filled.BlockKt.getBlock(Icons.Filled.INSTANCE));
    }

    /** Filled.ContentCopy */
    public static e1.f_2 z() {
        return new e1.f_2(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE));
    }
}
