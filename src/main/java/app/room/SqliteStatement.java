package app.room;

/** sqlite.SqliteStatement under the name the DAO callables import. */
public interface SqliteStatement extends sqlite.SqliteStatement {
}
