package app.data;

import com.seldano.data.local.SeldaNoDatabase_Impl;

/**
 * Participant DAO that holds the shared database, one insertion adapter and one delete-for-event
 * statement.
 */
public final class ParticipantDaoImpl implements CachedHikeDao2 {
    public final SeldaNoDatabase_Impl database;
    public final EntityInsertionAdapter5 __insertionAdapterOfCachedParticipant;
    public final QueryStatement __preparedStmtOfDeleteForEvent;

    public ParticipantDaoImpl(SeldaNoDatabase_Impl database) {
        this.database = database;
        // Both helpers are bound to the same database passed in.
        __insertionAdapterOfCachedParticipant = new EntityInsertionAdapter5(database, 3);
        __preparedStmtOfDeleteForEvent = new QueryStatement(database, 9);
    }
}
