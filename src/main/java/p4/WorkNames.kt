package p4

/** The operation's result future under its R8 name (app.component.ComponentHolder kind 3). */
typealias k_2 = java.util.concurrent.CompletableFuture<Any?>
