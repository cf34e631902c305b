package app.data;

import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class MessageDao implements MessageDaoApi {
    public final SeldaNoDatabase_Impl database;
    public final QueryStatement deleteByDateStatement;
    public final QueryStatement deleteByUserStatement;
    public final EntityInsertStatement insertStatement;

    public MessageDao(SeldaNoDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new EntityInsertStatement(database, 5);
        // Query 11 deletes one conversation's messages by otherUserId. Query 12 deletes rows whose
        // createdAt is below a bound cutoff.
        this.deleteByUserStatement = new QueryStatement(database, 11);
        this.deleteByDateStatement = new QueryStatement(database, 12);
    }
}
