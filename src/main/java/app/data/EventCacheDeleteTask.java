/*
 * Executes one of EventDaoImpl's two parameterless cached statements in a transaction and returns
 * Unit. The statement comes from the DAO's StatementCache and is executed between beginTransaction
 * and endTransaction. It goes back to the cache in the outer finally, so it is released on both
 * success and failure.
 */
package app.data;

import core.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import sqlite.SqliteStatement;
import statement.StatementCache;

/**
 * Runs one of two statements on the EventDaoImpl that take no parameters. Variant 0 runs
 * __preparedStmtOfDeleteFollowed, and any other value runs __preparedStmtOfDeleteUnfollowed.
 */
public final class EventCacheDeleteTask implements Callable {
    /**
     * 0 picks the followed deletion; any other value picks the unfollowed one.
     */
    public final int variant;
    public final EventDaoImpl owner;

    public EventCacheDeleteTask(EventDaoImpl eventDaoImpl, int i) {
        this.variant = i;
        this.owner = eventDaoImpl;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                EventDaoImpl eventDaoImpl = this.owner;
                StatementCache statementCache = eventDaoImpl.__preparedStmtOfDeleteFollowed;
                RoomDatabase transactionHelper = eventDaoImpl.database;
                // There are no bind calls, because the statement takes no arguments; it runs as
                // the cache prepared it.
                final SqliteStatement _stmt = statementCache.acquire();
                try {
                    transactionHelper.beginTransaction();
                    try {
                        _stmt.execute();
                        // Without this mark endTransaction rolls back, which is what happens when
                        // execute throws.
                        transactionHelper.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        transactionHelper.endTransaction();
                    }
                } finally {
                    statementCache.release(_stmt);
                }
            default:
                EventDaoImpl eventDaoImpl2 = this.owner;
                // Same transaction and release steps as variant 0; only the cached statement
                // differs.
                StatementCache statementCache2 = eventDaoImpl2.__preparedStmtOfDeleteUnfollowed;
                RoomDatabase transactionHelper2 = eventDaoImpl2.database;
                final SqliteStatement _stmt2 = statementCache2.acquire();
                try {
                    transactionHelper2.beginTransaction();
                    try {
                        _stmt2.execute();
                        transactionHelper2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        transactionHelper2.endTransaction();
                    }
                } finally {
                    statementCache2.release(_stmt2);
                }
        }
    }
}
