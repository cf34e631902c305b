package app.event.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.ScreenLambdaCache
import q0.invokeComposable
import q0.uncheckedCast

/**
 * Actions of the home top bar outside search (MapScaffoldLambda): Search opens the search field,
 * the settings icon runs [onProfile]. The other states the caller hands on are not read here.
 */
class EventScreenLambda(
    private val onProfile: () -> Any?,
    stateA: MutableState<*>?,
    stateB: State<*>?,
    stateC: MutableState<*>?,
    private val searchActive: MutableState<*>,
    stateD: State<*>?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            IconButton(onClick = { searchActive.uncheckedCast<MutableState<Boolean>>().value = true }, content = ScreenLambdaCache.SEARCH_ICON.uncheckedCast())
            IconButton(onClick = { onProfile() }, content = ScreenLambdaCache.PROFILE_SETTINGS_ICON.uncheckedCast())
        }
        return Unit
    }
}
