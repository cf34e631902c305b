package e4

// WorkManager operation states under their R8 names (app.component.ComponentHolder).
typealias u_2 = androidx.work.Operation
typealias t_2 = androidx.work.Operation.State.SUCCESS
typealias r_2 = androidx.work.Operation.State.FAILURE
