/*
 * Binds a long timestamp to slot 1 and an int id to slot 2 of PendingHikeDaoImpl's
 * markStoppedStatement. It then executes the statement in a transaction, releases it back to its
 * cache and returns Unit.
 */
package app.data;

import core.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import sqlite.SqliteStatement;
import statement.StatementCache;

/**
 * Runs markStoppedStatement with a timestamp and a hike id in one transaction.
 */
public final class HikeTimeUpdateTask implements Callable {
    public final int id;
    public final PendingHikeDaoImpl owner;
    public final long timestamp;

    /**
     * Parameters come as owner, timestamp, id; PendingHikeDaoImpl.markStopped reorders its own id
     * and stoppedAt arguments to match.
     */
    public HikeTimeUpdateTask(PendingHikeDaoImpl pendingHikeDaoImpl, long j, int i) {
        this.owner = pendingHikeDaoImpl;
        this.timestamp = j;
        this.id = i;
    }

    @Override
    public final Object call() {
        PendingHikeDaoImpl pendingHikeDaoImpl = this.owner;
        StatementCache statementCache = pendingHikeDaoImpl.markStoppedStatement;
        RoomDatabase transactionHelper = pendingHikeDaoImpl.__db;
        final SqliteStatement _stmt = statementCache.acquire();
        _stmt.bind(1, this.timestamp);
        _stmt.bind(2, this.id);
        try {
            transactionHelper.beginTransaction();
            try {
                _stmt.execute();
                // The commit happens only when execute returns; a throw skips this line and
                // endTransaction rolls back.
                transactionHelper.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                transactionHelper.endTransaction();
            }
        } finally {
            statementCache.release(_stmt);
        }
    }
}
