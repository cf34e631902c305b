package a;

import androidx.compose.material.icons.Icons;

/** R8-merged material icon getters (and the MoreVert cache e) under their R8 names. */
public final class a_2 {
    private a_2() {}

    /** Room DBUtil.query(db, query, false, null) (app.component.ComponentHolder). */
    public static android.database.Cursor H(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }

    /** Index checks of the immutable lists (fusedlocation): element index, sub-range, position message. */
    public static int L(int index, int size) {
        return java.util.Objects.checkIndex(index, size);
    }

    public static void M(int fromIndex, int toIndex, int size) {
        java.util.Objects.checkFromToIndex(fromIndex, toIndex, size);
    }

    public static String N(int index, int size, String desc) {
        return desc + " (" + index + ") must be between 0 and size (" + size + ")";
    }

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

    /**
     * maps-compose GoogleMap(modifier, cameraPositionState, ..., properties, uiSettings, ..., content)
     * (R8 specialised: the other arguments are always defaults). See g6.Maps.googleMap.
     */
    public static void d(androidx.compose.ui.Modifier modifier, com.google.maps.android.compose.CameraPositionState cameraPositionState,
            Object contentDescription, g6.a1_2 properties, g6.e1_2 uiSettings, Object x5, Object x6, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        g6.Maps.googleMap(modifier, cameraPositionState, properties, uiSettings, content, composer, 0);
    }
}
