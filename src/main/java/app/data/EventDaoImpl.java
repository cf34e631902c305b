package app.data;

import com.seldano.data.local.SeldaNoDatabase_Impl;

/**
 * Holds the shared database and its statement helpers, each built once when the DAO is created.
 */
public final class EventDaoImpl implements EventDao {
    public final SeldaNoDatabase_Impl database;
    public final EntityInsertionAdapter5 __insertionAdapterOfCachedEvent;
    public final QueryStatement __preparedStmtOfClear;
    public final QueryStatement __preparedStmtOfDeleteOne;
    public final QueryStatement __preparedStmtOfResetSyncTime;
    public final QueryStatement __preparedStmtOfSetFollowing;

    public EventDaoImpl(SeldaNoDatabase_Impl database) {
        this.database = database;
        // The insertion adapter and the statement helpers below all use the same database
        // instance.
        __insertionAdapterOfCachedEvent = new EntityInsertionAdapter5(database, 2);
        // created but not kept
        new QueryStatement(database, 4);
        __preparedStmtOfDeleteOne = new QueryStatement(database, 5);
        __preparedStmtOfClear = new QueryStatement(database, 6);
        __preparedStmtOfResetSyncTime = new QueryStatement(database, 7);
        __preparedStmtOfSetFollowing = new QueryStatement(database, 8);
    }
}
