package app.component

/** WorkManager's work spec under the merged name (app.constraints). */
typealias WorkSpec = androidx.work.impl.model.WorkSpec
