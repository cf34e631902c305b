/*
 * Runs one of PendingHikeDaoImpl's single-id statements in a transaction and returns Unit;
 * PendingHikeDaoImpl.deleteById passes variant 0 and markSynced passes 1. Both branches acquire a
 * pooled statement and bind the id to slot 1. They then execute it between beginTransaction and
 * endTransaction and hand the statement back to its cache in the outer finally.
 */
package app.data;

import core.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import sqlite.SqliteStatement;
import statement.StatementCache;

/**
 * One Callable covers two single-id statements on the owner. Variant 0 runs deleteByIdStatement, and any
 * other value, negatives included, runs markSyncedStatement.
 */
public final class DeleteOrMarkSyncedTask implements Callable {
    /**
     * 0 selects the delete; every other value selects the sync mark.
     */
    public final int variant;
    public final int id;
    public final PendingHikeDaoImpl owner;

    public DeleteOrMarkSyncedTask(PendingHikeDaoImpl pendingHikeDaoImpl, int i, int i2) {
        this.variant = i2;
        this.owner = pendingHikeDaoImpl;
        this.id = i;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                PendingHikeDaoImpl pendingHikeDaoImpl = this.owner;
                StatementCache statementCache = pendingHikeDaoImpl.deleteByIdStatement;
                RoomDatabase transactionHelper = pendingHikeDaoImpl.__db;
                final SqliteStatement _stmt = statementCache.acquire();
                _stmt.bind(1, this.id);
                try {
                    transactionHelper.beginTransaction();
                    try {
                        _stmt.execute();
                        // Marking success before endTransaction is what commits. If execute
                        // throws, this line is skipped and endTransaction rolls the change back.
                        transactionHelper.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        transactionHelper.endTransaction();
                    }
                } finally {
                    // Released after endTransaction, so the cached statement returns to the pool
                    // whether the transaction committed or not.
                    statementCache.release(_stmt);
                }
            default:
                PendingHikeDaoImpl pendingHikeDaoImpl2 = this.owner;
                // Same steps as the delete branch; only the statement field differs.
                StatementCache statementCache2 = pendingHikeDaoImpl2.markSyncedStatement;
                RoomDatabase transactionHelper2 = pendingHikeDaoImpl2.__db;
                final SqliteStatement _stmt2 = statementCache2.acquire();
                _stmt2.bind(1, this.id);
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
