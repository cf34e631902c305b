package app.room;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/**
 * Column lookups of the DAO readers, under the names they call; forwards to Room's CursorUtil.
 */
public final class CancelIcons {
    public static int columnIndexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
