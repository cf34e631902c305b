package tracking

// WorkManager constraint trackers under the merged names (app.constraints).
typealias ConstraintTracker<T> = androidx.work.impl.constraints.trackers.ConstraintTracker<T>
typealias ConstraintTrackerBase = androidx.work.impl.constraints.trackers.BatteryNotLowTracker
