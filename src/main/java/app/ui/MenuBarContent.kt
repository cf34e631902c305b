package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import f0.j2_2

/**
 * Menu bar slot. Kind 0 builds the dropdown body. Any other kind builds the top-bar actions, which
 * nest a kind 0 instance as the dropdown's content.
 */
class MenuBarContent(
    val state: MutableState<UserProfileUiState>,
    val showDialog: MutableState<Boolean>,
    val dismissState: MutableState<*>,
    val kind: Int
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Inputs unchanged since the last composition: keep what is already there
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            val scrollToBottom = q0.f_2.b(composer, -317554609, ScreenContentLambda3(state as i0.b1_2, 3))
            // The close action is remembered in its own group, so it is created only on first
            // composition and keeps the same identity afterwards.
            composer.startReplaceableGroup(487557740)
            var dismissDialog = composer.rememberedValue()
            if (dismissDialog === Composer.Empty) {
                dismissDialog = DropdownCloseAction(0, showDialog as MutableState<Any?>, dismissState as MutableState<Any?>)
                composer.updateRememberedValue(dismissDialog)
            }
            composer.endReplaceableGroup()
            j2_2.e(scrollToBottom, dismissDialog as () -> Unit, null, FooterLambdaSet.blockIconContent, false, null, null, null, composer, 3126, 500)
        } else {
            val message = tileSource
            // Nothing is emitted for this slot until a user is loaded.
            if (state.value.user != null) {
                composer.startReplaceableGroup(1928803124)
                var onSettingsClick = composer.rememberedValue()
                if (onSettingsClick === Composer.Empty) {
                    // The click and dismiss callbacks are separate remembered StateSetter
                    // instances, modes 2 and 3, each created only once.
                    onSettingsClick = StateSetter(showDialog as MutableState<Any?>, 2)
                    composer.updateRememberedValue(onSettingsClick)
                }
                composer.endReplaceableGroup()
                j2_2.j(onSettingsClick as () -> Unit, null, false, null, null, FooterLambdaSet.moreOptionsIconContent, composer, 196614, 30)
                // Reading showDialog during composition makes this content recompose whenever the
                // value changes.
                val cancelled = showDialog.value
                composer.startReplaceableGroup(1928809557)
                var settingsDescription = composer.rememberedValue()
                if (settingsDescription === Composer.Empty) {
                    settingsDescription = StateSetter(showDialog as MutableState<Any?>, 3)
                    composer.updateRememberedValue(settingsDescription)
                }
                composer.endReplaceableGroup()
                j2_2.d(
                    cancelled,
                    settingsDescription as () -> Unit,
                    null,
                    0L,
                    null,
                    null,
                    q0.f_2.b(composer, -1961187809, MenuBarContent(state, showDialog, dismissState, 0)),
                    composer,
                    1572912
                )
            }
        }
    }
}
