package app.data;

import core.Unit;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import sqlite.SqliteStatement;
import statement.StatementCache;

/**
 * Runs the update-participants statement with a nullable participants JSON and an id in one
 * transaction.
 */
public final class ParticipantsUpdateTask implements Callable {
    public final int id;
    public final EventDaoImpl owner;
    public final String participantsJson;

    public ParticipantsUpdateTask(EventDaoImpl eventDaoImpl, String str, int i) {
        this.owner = eventDaoImpl;
        this.participantsJson = str;
        this.id = i;
    }

    @Override
    public final Object call() {
        EventDaoImpl eventDaoImpl = this.owner;
        StatementCache statementCache = eventDaoImpl.__preparedStmtOfUpdateParticipants;
        RoomDatabase transactionHelper = eventDaoImpl.database;
        final SqliteStatement _stmt = statementCache.acquire();
        String str = this.participantsJson;
        // A null participants JSON is bound with bindNull, so the column is set to SQL NULL.
        if (str == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bind(1, str);
        }
        // The id binds to slot 2, after the participants JSON.
        _stmt.bind(2, this.id);
        try {
            transactionHelper.beginTransaction();
            try {
                _stmt.execute();
                // Without this mark, endTransaction rolls the update back.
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
