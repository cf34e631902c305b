package androidx.lifecycle

/** The observer a merged DisposableEffect body adds (app.callbacks.SwitchLambda kind 3): kind 1 hands each event to [callback]. */
@Suppress("UNUSED_PARAMETER")
internal fun EffectObserver(callback: (Any?) -> Any?, kind: Int) = LifecycleEventObserver { _, event -> callback(event) }
