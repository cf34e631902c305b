package app.sync

import kotlinx.coroutines.flow.FlowCollector

/** A collector of the sync flows (its emit continuation is app.data.StoreEmitContinuation). */
interface SyncCollector : FlowCollector<Any?>
