/*
 * Deletes rows for one id through a comment or message DAO inside a transaction, returning Unit.
 * The owner is kept as Object and cast in call according to variant. Each branch then takes the
 * DAO's cached statement and database and binds the id to slot 1. It executes the statement in a
 * transaction and releases it afterwards.
 */
package app.data;

import core.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import sqlite.SqliteStatement;
import statement.StatementCache;

/**
 * Single-id delete shared by two DAOs. Variant 0 casts owner to CommentDaoImpl, and any other value
 * casts it to MessageDao_Impl, so an owner that does not match its variant throws
 * ClassCastException.
 */
public final class DeleteTask implements Callable {
    public final int variant;
    public final int id;
    /**
     * Typed as Object so one class can serve both DAO types; the cast happens only when call runs,
     * not at construction.
     */
    public final Object owner;

    public DeleteTask(Object obj, int i, int i2) {
        this.variant = i2;
        this.owner = obj;
        this.id = i;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                CommentDaoImpl commentDaoImpl = (CommentDaoImpl) this.owner;
                StatementCache statementCache = commentDaoImpl.deleteForEventStatement;
                RoomDatabase transactionHelper = commentDaoImpl.database;
                final SqliteStatement _stmt = statementCache.acquire();
                _stmt.bind(1, this.id);
                try {
                    transactionHelper.beginTransaction();
                    try {
                        _stmt.execute();
                        transactionHelper.setTransactionSuccessful();
                        // The transaction commits only if execute returned. Otherwise
                        // endTransaction rolls back, and the exception propagates after the
                        // statement is released.
                        return Unit.INSTANCE;
                    } finally {
                        transactionHelper.endTransaction();
                    }
                } finally {
                    statementCache.release(_stmt);
                }
            default:
                // Here the cast is to MessageDao, which must expose deleteByUserStatement and
                // database fields.
                MessageDao messageDao_Impl = (MessageDao) this.owner;
                StatementCache statementCache2 = messageDao_Impl.deleteByUserStatement;
                RoomDatabase transactionHelper2 = messageDao_Impl.database;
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
