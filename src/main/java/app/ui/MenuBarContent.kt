/*
 * Builds the overflow-menu content of the user profile's top bar. Kind 1 emits nothing unless the
 * profile state has a user. It then passes a menu-click handler to j2_2.j, and the current
 * menuExpanded value, a dismiss handler and a nested MenuBarContent of kind 0 to j2_2.d. Kind 0
 * builds the block entry's label and click handler for j2_2.e. Both kinds share the same three
 * MutableState holders, so opening, dismissing and the block dialog all flow through that shared
 * state.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import f0.j2_2

class MenuBarContent(
    val state: MutableState<UserProfileUiState>,
    val menuExpanded: MutableState<Boolean>,
    val showBlockDialog: MutableState<*>,
    val kind: Int
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Inputs unchanged since the last composition: keep what is already there
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            val blockLabel = q0.f_2.b(composer, -317554609, ScreenContentLambda3(state as i0.b1_2, 3))
            // Each remembered handler sits in its own replaceable group with a fixed key, so the
            // handlers keep separate slots across recompositions.
            composer.startReplaceableGroup(487557740)
            var onBlockClick = composer.rememberedValue()
            // Composer.Empty means nothing has been stored in this slot yet, so the handler is
            // built on first composition and the same instance is reused afterwards.
            if (onBlockClick === Composer.Empty) {
                // This handler holds both menuExpanded and showBlockDialog, which ties the block
                // entry to the menu and dialog state.
                onBlockClick = DropdownCloseAction(0, menuExpanded as MutableState<Any?>, showBlockDialog as MutableState<Any?>)
                composer.updateRememberedValue(onBlockClick)
            }
            composer.endReplaceableGroup()
            j2_2.e(blockLabel, onBlockClick as () -> Unit, null, FooterLambdaSet.blockIconContent, false, null, null, null, composer, 3126, 500)
        } else {
            val message = tileSource
            if (state.value.user != null) {
                composer.startReplaceableGroup(1928803124)
                var onMenuClick = composer.rememberedValue()
                if (onMenuClick === Composer.Empty) {
                    onMenuClick = StateSetter(menuExpanded as MutableState<Any?>, 2)
                    composer.updateRememberedValue(onMenuClick)
                }
                composer.endReplaceableGroup()
                j2_2.j(onMenuClick as () -> Unit, null, false, null, null, FooterLambdaSet.moreOptionsIconContent, composer, 196614, 30)
                // Reading menuExpanded during composition makes this content recompose whenever the
                // value changes.
                val expanded = menuExpanded.value
                composer.startReplaceableGroup(1928809557)
                var onDismissMenu = composer.rememberedValue()
                if (onDismissMenu === Composer.Empty) {
                    onDismissMenu = StateSetter(menuExpanded as MutableState<Any?>, 3)
                    composer.updateRememberedValue(onDismissMenu)
                }
                composer.endReplaceableGroup()
                // The nested MenuBarContent reuses the same state holders with kind 0, so the
                // block entry reads and writes the state this menu uses.
                j2_2.d(
                    expanded,
                    onDismissMenu as () -> Unit,
                    null,
                    0L,
                    null,
                    null,
                    q0.f_2.b(composer, -1961187809, MenuBarContent(state, menuExpanded, showBlockDialog, 0)),
                    composer,
                    1572912
                )
            }
        }
    }
}
