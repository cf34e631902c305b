package app.data;

import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class FeedDaoImpl implements CommentDao {
    public final SeldaNoDatabase_Impl __db;
    public final EntityInsertionAdapter insertAdapter;
    public final QueryStatement deleteAdapter;
    public final QueryStatement updateAdapter;

    /**
     * Each adapter gets a different second argument, which tells them apart. DeleteTask variant 0
     * runs deleteAdapter with a bound id.
     */
    public FeedDaoImpl(SeldaNoDatabase_Impl seldaNoDatabase_Impl) {
        this.__db = seldaNoDatabase_Impl;
        this.insertAdapter = new EntityInsertionAdapter(seldaNoDatabase_Impl, 1);
        this.deleteAdapter = new QueryStatement(seldaNoDatabase_Impl, 2);
        this.updateAdapter = new QueryStatement(seldaNoDatabase_Impl, 3);
    }
}
