package app.constraints

import androidx.work.Constraints

// Constraints members under the names the controllers read; the network type is R8's unboxed enum
// (ordinal + 1: 2 CONNECTED, 3 UNMETERED, 4 NOT_ROAMING, 5 METERED, 6 TEMPORARILY_UNMETERED).
internal val Constraints.requiresCharging get() = requiresCharging()
internal val Constraints.requiresBatteryNotLow get() = requiresBatteryNotLow()
internal val Constraints.requiresStorageNotLow get() = requiresStorageNotLow()
internal val Constraints.networkType get() = requiredNetworkType.ordinal + 1
