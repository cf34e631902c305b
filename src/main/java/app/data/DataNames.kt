package app.data

// Data classes under the other names SyncSuspendTask gives them.
typealias CachedEventEntity = CachedEvent
typealias EventDao_Impl = EventDaoImpl
typealias EventsWriteCallable = DaoCallable
