/*
 * A single Callable that does the database work for several DAOs, with the branch picked by kind.
 * Kinds 0–2 serve ConversationDao2, 3–4 CommentDaoImpl, 5–6 EventDaoImpl, 7–8
 * CachedFeedHikeDaoImpl, 9–10 CachedHikeDao and 11–13 MessageDao; every other value serves
 * PendingHikeDaoImpl. The owner and argument must have the types that branch casts them to, or
 * call throws ClassCastException. Branches take three shapes: a bulk insert inside a transaction,
 * a bound delete inside a transaction, or a cursor read that maps rows into cached model objects.
 */
package app.data;

import android.database.Cursor;
import app.room.CancelIcons;
import app.room.ChatStrings;
import app.room.RoomSqlQuery;
import app.room.SqliteStatement;
import app.room.StatementCache;
import androidx.room.RoomDatabase;
import com.seldano.data.local.SeldaNoDatabase_Impl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DaoCallable implements Callable {
    public final int kind;
    /**
     * Per-kind payload: a list of entities to insert, a String cutoff to bind, a pooled
     * RoomSqlQuery to run, or a single PendingLocalHike for the default branch.
     */
    public final Object argument;
    /**
     * The DAO whose database and prepared statements the chosen branch uses.
     */
    public final Object owner;

    /**
     * The argument order is kind, owner, argument, which differs from DaoCleanupCallable's
     * owner-first constructor.
     */
    public DaoCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ConversationDao2 conversationDao2 = (ConversationDao2) this.owner;
                RoomDatabase transactionHelper = conversationDao2.database;
                // The batch runs in one transaction. setTransactionSuccessful is reached only if
                // insertAll returns. endTransaction in finally then commits, or rolls back the
                // whole batch when insertAll throws.
                transactionHelper.beginTransaction();
                try {
                    conversationDao2.insertStatement.insertAll((ArrayList) this.argument);
                    transactionHelper.setTransactionSuccessful();
                    // Returning from inside try still runs the finally, so the transaction is
                    // closed before Unit reaches the caller.
                    return Unit.INSTANCE;
                } finally {
                    transactionHelper.endTransaction();
                }
            }
            case 1: {
                ConversationDao2 conversationDao2 = (ConversationDao2) this.owner;
                StatementCache queryStatement = conversationDao2.deleteBeforeStatement;
                RoomDatabase transactionHelper = conversationDao2.database;
                SqliteStatement statement = queryStatement.acquire();
                // The statement is acquired and bound before the transaction starts. Index 1 is
                // the single ? in lastAt < ?, because parameters are 1-based. The outer finally
                // hands the statement back to its StatementCache even if the delete or the
                // transaction throws.
                statement.bindString(1, (String) this.argument);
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
                SeldaNoDatabase_Impl seldaNoDatabase_Impl = ((ConversationDao2) this.owner).database;
                RoomSqlQuery roomSqlQuery = (RoomSqlQuery) this.argument;
                // The finally below closes the cursor and releases the pooled query on every path,
                // including an exception while mapping rows.
                Cursor cursor = ChatStrings.query(seldaNoDatabase_Impl, roomSqlQuery);
                try {
                    // Column indexes are looked up by name once before the loop, so mapping does
                    // not depend on the column order of SELECT *.
                    int idColumn = CancelIcons.columnIndexOf(cursor, "id");
                    int usernameColumn = CancelIcons.columnIndexOf(cursor, "username");
                    int displayNameColumn = CancelIcons.columnIndexOf(cursor, "displayName");
                    int avatarUrlColumn = CancelIcons.columnIndexOf(cursor, "avatarUrl");
                    int lastMessageColumn = CancelIcons.columnIndexOf(cursor, "lastMessage");
                    int lastAtColumn = CancelIcons.columnIndexOf(cursor, "lastAt");
                    int lastSenderIdColumn = CancelIcons.columnIndexOf(cursor, "lastSenderId");
                    int unreadCountColumn = CancelIcons.columnIndexOf(cursor, "unreadCount");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only displayName and avatarUrl get an isNull check here; every other
                        // column is read directly.
                        arrayList.add(new CachedConversation(cursor.getInt(idColumn), cursor.getString(usernameColumn), cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn), cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn), cursor.getString(lastMessageColumn), cursor.getString(lastAtColumn), cursor.getInt(lastSenderIdColumn), cursor.getInt(unreadCountColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 3: {
                CommentDaoImpl commentDaoImpl = (CommentDaoImpl) this.owner;
                RoomDatabase transactionHelper = commentDaoImpl.database;
                transactionHelper.beginTransaction();
                try {
                    // Same commit-or-roll-back pattern as kind 0, applied to comment rows.
                    commentDaoImpl.insertAdapter.insertAll((List) this.argument);
                    transactionHelper.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    transactionHelper.endTransaction();
                }
            }
            case 4: {
                SeldaNoDatabase_Impl seldaNoDatabase_Impl = ((CommentDaoImpl) this.owner).database;
                RoomSqlQuery roomSqlQuery = (RoomSqlQuery) this.argument;
                Cursor cursor = ChatStrings.query(seldaNoDatabase_Impl, roomSqlQuery);
                try {
                    int idColumn = CancelIcons.columnIndexOf(cursor, "id");
                    int eventIdColumn = CancelIcons.columnIndexOf(cursor, "eventId");
                    int contentColumn = CancelIcons.columnIndexOf(cursor, "content");
                    int createdAtColumn = CancelIcons.columnIndexOf(cursor, "createdAt");
                    int userIdColumn = CancelIcons.columnIndexOf(cursor, "userId");
                    int usernameColumn = CancelIcons.columnIndexOf(cursor, "username");
                    int displayNameColumn = CancelIcons.columnIndexOf(cursor, "displayName");
                    int avatarUrlColumn = CancelIcons.columnIndexOf(cursor, "avatarUrl");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor order differs from the column order: content, createdAt
                        // and username come before displayName and avatarUrl, and eventId and
                        // userId go last. Any change to either side must keep them aligned.
                        arrayList.add(new CachedEventComment(cursor.getInt(idColumn), cursor.getString(contentColumn), cursor.getString(createdAtColumn), cursor.getString(usernameColumn), cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn), cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn), cursor.getInt(eventIdColumn), cursor.getInt(userIdColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 5: {
                EventDaoImpl eventDaoImpl = (EventDaoImpl) this.owner;
                StatementCache queryStatement = eventDaoImpl.__preparedStmtOfDeleteOlderThan;
                RoomDatabase transactionHelper = eventDaoImpl.database;
                SqliteStatement statement = queryStatement.acquire();
                // The cutoff string is bound into the event DAO's prepared delete, with the same
                // acquire, transaction and release nesting as kind 1.
                statement.bindString(1, (String) this.argument);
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
            case 6: {
                EventDaoImpl eventDaoImpl = (EventDaoImpl) this.owner;
                RoomDatabase transactionHelper = eventDaoImpl.database;
                transactionHelper.beginTransaction();
                try {
                    eventDaoImpl.__insertionAdapterOfCachedEvent.insertAll((ArrayList) this.argument);
                    transactionHelper.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    transactionHelper.endTransaction();
                }
            }
            case 7: {
                CachedFeedHikeDaoImpl feedHikeDaoImpl = (CachedFeedHikeDaoImpl) this.owner;
                RoomDatabase transactionHelper = feedHikeDaoImpl.database;
                transactionHelper.beginTransaction();
                try {
                    feedHikeDaoImpl.__insertionAdapterOfCachedFeedHike.insertAll((List) this.argument);
                    transactionHelper.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    transactionHelper.endTransaction();
                }
            }
            case 8: {
                SeldaNoDatabase_Impl seldaNoDatabase_Impl = ((CachedFeedHikeDaoImpl) this.owner).database;
                RoomSqlQuery roomSqlQuery = (RoomSqlQuery) this.argument;
                Cursor cursor = ChatStrings.query(seldaNoDatabase_Impl, roomSqlQuery);
                try {
                    int idColumn = CancelIcons.columnIndexOf(cursor, "id");
                    int titleColumn = CancelIcons.columnIndexOf(cursor, "title");
                    int statusColumn = CancelIcons.columnIndexOf(cursor, "status");
                    int dateStartColumn = CancelIcons.columnIndexOf(cursor, "dateStart");
                    int distanceColumn = CancelIcons.columnIndexOf(cursor, "distanceM");
                    int elevationGainColumn = CancelIcons.columnIndexOf(cursor, "elevationGainM");
                    int durationColumn = CancelIcons.columnIndexOf(cursor, "durationS");
                    int shareTokenColumn = CancelIcons.columnIndexOf(cursor, "shareToken");
                    int usernameColumn = CancelIcons.columnIndexOf(cursor, "username");
                    int displayNameColumn = CancelIcons.columnIndexOf(cursor, "displayName");
                    int startLatColumn = CancelIcons.columnIndexOf(cursor, "startLat");
                    int startLngColumn = CancelIcons.columnIndexOf(cursor, "startLng");
                    int sortIndexColumn = CancelIcons.columnIndexOf(cursor, "sortIndex");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable numeric columns are boxed only when not NULL, so a missing
                        // distanceM or startLat reaches CachedFeedHike as null rather than a
                        // number. id, title, status, username and sortIndex are read with no null
                        // check.
                        arrayList.add(new CachedFeedHike(cursor.getInt(idColumn), cursor.getString(titleColumn), cursor.getString(statusColumn), cursor.isNull(dateStartColumn) ? null : cursor.getString(dateStartColumn), cursor.isNull(distanceColumn) ? null : Double.valueOf(cursor.getDouble(distanceColumn)), cursor.isNull(elevationGainColumn) ? null : Double.valueOf(cursor.getDouble(elevationGainColumn)), cursor.isNull(durationColumn) ? null : Integer.valueOf(cursor.getInt(durationColumn)), cursor.isNull(shareTokenColumn) ? null : cursor.getString(shareTokenColumn), cursor.getString(usernameColumn), cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn), cursor.isNull(startLatColumn) ? null : Double.valueOf(cursor.getDouble(startLatColumn)), cursor.isNull(startLngColumn) ? null : Double.valueOf(cursor.getDouble(startLngColumn)), cursor.getInt(sortIndexColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 9: {
                CachedHikeDao cachedHikeDao = (CachedHikeDao) this.owner;
                RoomDatabase transactionHelper = cachedHikeDao.database;
                transactionHelper.beginTransaction();
                try {
                    cachedHikeDao.insertStatement.insertAll((List) this.argument);
                    transactionHelper.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    transactionHelper.endTransaction();
                }
            }
            case 10: {
                SeldaNoDatabase_Impl seldaNoDatabase_Impl = ((CachedHikeDao) this.owner).database;
                RoomSqlQuery roomSqlQuery = (RoomSqlQuery) this.argument;
                Cursor cursor = ChatStrings.query(seldaNoDatabase_Impl, roomSqlQuery);
                try {
                    int idColumn = CancelIcons.columnIndexOf(cursor, "id");
                    int titleColumn = CancelIcons.columnIndexOf(cursor, "title");
                    int descriptionColumn = CancelIcons.columnIndexOf(cursor, "description");
                    int statusColumn = CancelIcons.columnIndexOf(cursor, "status");
                    int isLiveColumn = CancelIcons.columnIndexOf(cursor, "isLive");
                    int shareTokenColumn = CancelIcons.columnIndexOf(cursor, "shareToken");
                    int shareEnabledColumn = CancelIcons.columnIndexOf(cursor, "shareEnabled");
                    int shareFeedColumn = CancelIcons.columnIndexOf(cursor, "shareFeed");
                    int distanceColumn = CancelIcons.columnIndexOf(cursor, "distanceM");
                    int elevationGainColumn = CancelIcons.columnIndexOf(cursor, "elevationGainM");
                    int elevationLossColumn = CancelIcons.columnIndexOf(cursor, "elevationLossM");
                    int durationColumn = CancelIcons.columnIndexOf(cursor, "durationS");
                    int dateStartColumn = CancelIcons.columnIndexOf(cursor, "dateStart");
                    int sortIndexColumn = CancelIcons.columnIndexOf(cursor, "sortIndex");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isLive, shareEnabled and shareFeed are read as integers, and any nonzero
                        // value becomes true: 1 gives true, 0 gives false. durationS is boxed as
                        // an Integer only when not NULL.
                        arrayList.add(new CachedHike(cursor.getInt(idColumn), cursor.getString(titleColumn), cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn), cursor.getString(statusColumn), cursor.getInt(isLiveColumn) != 0, cursor.isNull(shareTokenColumn) ? null : cursor.getString(shareTokenColumn), cursor.getInt(shareEnabledColumn) != 0, cursor.getInt(shareFeedColumn) != 0, cursor.isNull(distanceColumn) ? null : Double.valueOf(cursor.getDouble(distanceColumn)), cursor.isNull(elevationGainColumn) ? null : Double.valueOf(cursor.getDouble(elevationGainColumn)), cursor.isNull(elevationLossColumn) ? null : Double.valueOf(cursor.getDouble(elevationLossColumn)), cursor.isNull(durationColumn) ? null : Integer.valueOf(cursor.getInt(durationColumn)), cursor.isNull(dateStartColumn) ? null : cursor.getString(dateStartColumn), cursor.getInt(sortIndexColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            case 11: {
                MessageDao messageDao = (MessageDao) this.owner;
                RoomDatabase transactionHelper = messageDao.database;
                transactionHelper.beginTransaction();
                try {
                    messageDao.insertStatement.insertAll((ArrayList) this.argument);
                    transactionHelper.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    transactionHelper.endTransaction();
                }
            }
            case 12: {
                MessageDao messageDao = (MessageDao) this.owner;
                StatementCache queryStatement = messageDao.deleteByDateStatement;
                RoomDatabase transactionHelper = messageDao.database;
                SqliteStatement statement = queryStatement.acquire();
                // The cutoff fills createdAt < ? in QueryStatement id 12, which MessageDao uses as
                // its deleteByDateStatement.
                statement.bindString(1, (String) this.argument);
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
            case 13: {
                SeldaNoDatabase_Impl seldaNoDatabase_Impl = ((MessageDao) this.owner).database;
                RoomSqlQuery roomSqlQuery = (RoomSqlQuery) this.argument;
                Cursor cursor = ChatStrings.query(seldaNoDatabase_Impl, roomSqlQuery);
                try {
                    int idColumn = CancelIcons.columnIndexOf(cursor, "id");
                    int otherUserIdColumn = CancelIcons.columnIndexOf(cursor, "otherUserId");
                    int senderIdColumn = CancelIcons.columnIndexOf(cursor, "senderId");
                    int receiverIdColumn = CancelIcons.columnIndexOf(cursor, "receiverId");
                    int contentColumn = CancelIcons.columnIndexOf(cursor, "content");
                    int readAtColumn = CancelIcons.columnIndexOf(cursor, "readAt");
                    int createdAtColumn = CancelIcons.columnIndexOf(cursor, "createdAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // readAt is the only column checked for NULL; it becomes a null field when
                        // the message has no readAt value.
                        arrayList.add(new CachedMessage(cursor.getInt(idColumn), cursor.getInt(otherUserIdColumn), cursor.getInt(senderIdColumn), cursor.getInt(receiverIdColumn), cursor.getString(contentColumn), cursor.isNull(readAtColumn) ? null : cursor.getString(readAtColumn), cursor.getString(createdAtColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            default: {
                // Every kind outside 0–13 ends up here, so the argument must be a
                // PendingLocalHike.
                PendingHikeDaoImpl pendingHikeDaoImpl = (PendingHikeDaoImpl) this.owner;
                RoomDatabase transactionHelper = pendingHikeDaoImpl.__db;
                transactionHelper.beginTransaction();
                // The result is declared outside try so it is still in scope after endTransaction.
                // It is returned only when bind and executeInsert both succeed, because any throw
                // skips the return.
                Long l;
                try {
                    EntityInsertStatement insertStatement = pendingHikeDaoImpl.__insertAdapterOfPendingLocalHike;
                    PendingLocalHike pendingLocalHike = (PendingLocalHike) this.argument;
                    SqliteStatement statement = insertStatement.acquire();
                    try {
                        // The insert statement is released in its own finally before the
                        // transaction is marked successful, so it is handed back even when binding
                        // or the insert fails.
                        insertStatement.bind(statement, pendingLocalHike);
                        l = Long.valueOf(statement.executeInsert());
                    } finally {
                        insertStatement.release(statement);
                    }
                    transactionHelper.setTransactionSuccessful();
                } finally {
                    transactionHelper.endTransaction();
                }
                // The boxed value from executeInsert is returned to the caller of
                // PendingHikeDaoImpl's insert.
                return l;
            }
        }
    }
}
