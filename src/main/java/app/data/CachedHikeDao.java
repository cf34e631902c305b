package app.data;

import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class CachedHikeDao implements EventListDao {
    public final SeldaNoDatabase_Impl database;
    public final QueryStatement deleteStatement;
    public final EntityInsertStatement insertStatement;

    public CachedHikeDao(SeldaNoDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new EntityInsertStatement(database, 4);
        // Query 10 is "DELETE FROM cached_hikes". DaoCleanupCallable's default kind runs it with
        // no bound parameters.
        this.deleteStatement = new QueryStatement(database, 10);
    }
}
