/*
 * Runs one parameterless prepared DELETE for a DAO, chosen by kind. Kind 0 uses ConversationDao2's
 * deleteAllStatement, 1 uses CommentDaoImpl's deleteOrphansStatement and 2 uses
 * CachedFeedHikeDaoImpl's __preparedStmtOfDeleteAll. Any other value uses CachedHikeDao's
 * deleteStatement. Each branch acquires the statement, executes it inside a transaction, and hands
 * it back to its StatementCache in an outer finally, then returns Unit. The owner must match the
 * kind, or the cast throws.
 */
package app.data;

import app.room.SqliteStatement;
import app.room.StatementCache;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DaoCleanupCallable implements Callable {
    public final int kind;
    public final Object owner;

    /**
     * The owner comes first here, the reverse of DaoCallable's constructor.
     */
    public DaoCleanupCallable(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ConversationDao2 conversationDao2 = (ConversationDao2) this.owner;
                // This is QueryStatement id 0, DELETE FROM cached_conversations, which has no
                // placeholders, so nothing is bound before it runs.
                StatementCache queryStatement = conversationDao2.deleteAllStatement;
                RoomDatabase transactionHelper = conversationDao2.database;
                SqliteStatement statement = queryStatement.acquire();
                try {
                    // endTransaction commits only if setTransactionSuccessful ran. If
                    // executeUpdateDelete throws, the delete is rolled back, the statement is
                    // still released, and the exception propagates.
                    transactionHelper.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        transactionHelper.setTransactionSuccessful();
                    } finally {
                        transactionHelper.endTransaction();
                    }
                } finally {
                    queryStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CommentDaoImpl commentDaoImpl = (CommentDaoImpl) this.owner;
                StatementCache queryStatement = commentDaoImpl.deleteOrphansStatement;
                RoomDatabase transactionHelper = commentDaoImpl.database;
                SqliteStatement statement = queryStatement.acquire();
                try {
                    transactionHelper.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        transactionHelper.setTransactionSuccessful();
                    } finally {
                        transactionHelper.endTransaction();
                    }
                } finally {
                    queryStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CachedFeedHikeDaoImpl feedHikeDaoImpl = (CachedFeedHikeDaoImpl) this.owner;
                StatementCache queryStatement = feedHikeDaoImpl.__preparedStmtOfDeleteAll;
                RoomDatabase transactionHelper = feedHikeDaoImpl.database;
                SqliteStatement statement = queryStatement.acquire();
                try {
                    transactionHelper.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        transactionHelper.setTransactionSuccessful();
                    } finally {
                        transactionHelper.endTransaction();
                    }
                } finally {
                    queryStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 3 from CachedHikeDao.deleteAll, and for any other kind not
                // listed above.
                CachedHikeDao cachedHikeDao = (CachedHikeDao) this.owner;
                // QueryStatement id 10, DELETE FROM cached_hikes, removes every cached hike row.
                StatementCache queryStatement = cachedHikeDao.deleteStatement;
                RoomDatabase transactionHelper = cachedHikeDao.database;
                SqliteStatement statement = queryStatement.acquire();
                try {
                    transactionHelper.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        transactionHelper.setTransactionSuccessful();
                    } finally {
                        transactionHelper.endTransaction();
                    }
                } finally {
                    queryStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
