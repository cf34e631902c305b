package app.data;

import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class ConversationDao2 implements ConversationDao {
    public final SeldaNoDatabase_Impl database;
    public final QueryStatement deleteAllStatement;
    public final QueryStatement deleteBeforeStatement;
    public final EntityInsertStatement insertStatement;

    public ConversationDao2(SeldaNoDatabase_Impl seldaNoDatabase_Impl) {
        this.database = seldaNoDatabase_Impl;
        this.insertStatement = new EntityInsertStatement(seldaNoDatabase_Impl, 0);
        // Query 0 clears all cached conversations. Query 1 deletes those with lastAt below a bound
        // cutoff and is run by DaoCallable kind 1.
        this.deleteAllStatement = new QueryStatement(seldaNoDatabase_Impl, 0);
        this.deleteBeforeStatement = new QueryStatement(seldaNoDatabase_Impl, 1);
    }
}
