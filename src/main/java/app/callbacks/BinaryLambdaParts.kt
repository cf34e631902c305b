@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.callbacks

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer

// BinaryLambda's invented names: the content lambda type, the changed-flags helper and the member call.
typealias ViewRef = Function2<Composer, Int, Unit>

internal object ComposerUtils {
    fun changedFlags(flags: Int) = i0.s_2.V(flags)
}

internal fun ExposedDropdownMenuDefaults.render(expanded: Boolean, composer: Composer, changed: Int) =
    ComposableCalls.trailingIcon(this, expanded, composer, changed)
