package app.ui

import androidx.compose.runtime.Composer

/** The messages top bar's action (ScreenContentLambda 16, kind 8): an IconButton with the new-message icon that runs [onClick]. */
class NavigationIconLambda(private val onClick: Function0<*>, @Suppress("unused") private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (changed and 0x51 == 16 && composer.skipping) return composer.skipToGroupEnd()
        f0.j2_2.j(onClick, null, false, null, null, app.chat.ComposableCacheB.NEW_MESSAGE_ICON_LAMBDA, composer, 196608, 30)
    }
}
