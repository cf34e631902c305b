package s

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScopeInstance (internal) under its R8 name, and the outline `scope.weight(modifier, 1f)`. */
object y0_2 {
    /** The real RowScopeInstance, as every Row hands it to its content. */
    @JvmField val a: RowScope = JLayout.rowScope()

    @JvmStatic fun a(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
