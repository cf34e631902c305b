package e5

typealias a_2 = androidx.work.Operation.State
