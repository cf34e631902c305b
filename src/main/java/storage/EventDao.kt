package storage

/** The event DAO under the name AppModule imports. */
typealias EventDao = app.data.EventDao
