package app.data;

import androidx.room.RoomDatabase;

/** EntityInsertStatement under the name the DAOs declare their insertion adapter with. */
public final class EntityInsertionAdapter extends EntityInsertStatement {
    public EntityInsertionAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
