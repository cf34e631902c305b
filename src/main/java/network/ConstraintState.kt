package network

/** WorkManager's network state under the merged name (app.constraints). */
typealias ConstraintState = androidx.work.impl.constraints.NetworkState
