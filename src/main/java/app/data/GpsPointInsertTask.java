package app.data;

import core.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Runs the owner's idPairStatement with two int arguments inside one transaction.
 */
public final class GpsPointInsertTask implements Callable {
    public final int firstValue;
    public final PendingHikeDaoImpl owner;
    public final int secondValue;

    public GpsPointInsertTask(PendingHikeDaoImpl pendingHikeDaoImpl, int i, int i2) {
        this.owner = pendingHikeDaoImpl;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final Object call() {
        PendingHikeDaoImpl pendingHikeDaoImpl = this.owner;
        SharedSQLiteStatement statementCache = pendingHikeDaoImpl.idPairStatement;
        RoomDatabase transactionHelper = pendingHikeDaoImpl.__db;
        // The statement is borrowed from the cache and bound before the transaction begins. The
        // outer finally returns it to the cache even if execute or commit throws.
        final SupportSQLiteStatement _stmt = statementCache.acquire();
        _stmt.bindLong(1, this.firstValue);
        _stmt.bindLong(2, this.secondValue);
        try {
            transactionHelper.beginTransaction();
            try {
                _stmt.execute();
                // Without this mark, endTransaction rolls the write back.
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
