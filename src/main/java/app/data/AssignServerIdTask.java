/*
 * Binds two ints into a pooled statement taken from PendingHikeDaoImpl and runs it inside a
 * transaction on the owner's database, returning Unit. The statement is acquired and bound before
 * the transaction starts. It goes back to its cache in the outer finally, after the transaction
 * ends, even when execute throws.
 */
package app.data;

import core.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import sqlite.SqliteStatement;
import statement.StatementCache;

/**
 * Runs the owner's assignServerIdStatement with two int arguments inside one transaction.
 */
public final class AssignServerIdTask implements Callable {
    public final int firstValue;
    public final PendingHikeDaoImpl owner;
    public final int secondValue;

    public AssignServerIdTask(PendingHikeDaoImpl pendingHikeDaoImpl, int i, int i2) {
        this.owner = pendingHikeDaoImpl;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final Object call() {
        PendingHikeDaoImpl pendingHikeDaoImpl = this.owner;
        StatementCache statementCache = pendingHikeDaoImpl.assignServerIdStatement;
        RoomDatabase transactionHelper = pendingHikeDaoImpl.__db;
        final SqliteStatement _stmt = statementCache.acquire();
        _stmt.bind(1, this.firstValue);
        _stmt.bind(2, this.secondValue);
        try {
            transactionHelper.beginTransaction();
            try {
                _stmt.execute();
                // Without this call endTransaction rolls back, so an exception from execute leaves
                // no change.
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
