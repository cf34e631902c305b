/*
 * Static wrappers over Room's query helpers. One runs a SupportSQLiteQuery and returns its cursor;
 * the other runs a callable through Room's coroutine executor and returns its result or the
 * suspension marker.
 */
package app;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Room's DBUtil.query and CoroutinesRoom.execute (a read, off the transaction) under the merged name. */
public final class ChatStrings {
    private ChatStrings() {}

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        // false skips Room's optional cursor copy, and null passes no cancellation signal.
        return DBUtil.query(db, query, false, null);
    }

    public static Object execute(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        // false runs the callable outside a transaction.
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
