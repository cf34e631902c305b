package parallel

/** The limited-parallelism view of a dispatcher, under the name app.dispatch.TaskDispatcher imports. */
internal typealias LimitedDispatcher = app.dispatch.LimitedDispatcher

/** Fails for a parallelism below 1. */
fun Int.checkParallelism() = require(this >= 1) { "Expected positive parallelism level, but got $this" }
