/*
 * Each constant moves the schema up one version, FIRST from 1 to 2 through FOURTH from 4 to 5, and
 * carries its position, 0 to 3, as the third argument.
 */
package storage;

import app.data.CacheMigration;

/**
 * The four schema steps of SeldaNoDatabase, version 1 to 5.
 */
public final class DatabaseMigrations {
    public static final CacheMigration FIRST = new CacheMigration(1, 2, 0);
    public static final CacheMigration SECOND = new CacheMigration(2, 3, 1);
    public static final CacheMigration THIRD = new CacheMigration(3, 4, 2);
    public static final CacheMigration FOURTH = new CacheMigration(4, 5, 3);
}
