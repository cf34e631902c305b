package app.data;

import androidx.room.RoomDatabase;

/** EntityInsertStatement under the name the DAOs declare their insertion adapter with. */
public final class EntityInsertionAdapter5 extends EntityInsertStatement {
    public EntityInsertionAdapter5(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
