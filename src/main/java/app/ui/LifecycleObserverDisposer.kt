package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** What the screens' lifecycle effects return (MultiLambda 6/9/10): leaving the screen removes the observer. */
class LifecycleObserverDisposer(
    private val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
