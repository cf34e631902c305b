@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.callbacks

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer

// BinaryLambda's member call under its invented name.
internal fun ExposedDropdownMenuDefaults.render(expanded: Boolean, composer: Composer, changed: Int) =
    screens.ByteArrays.trailingIcon(this, expanded, composer, changed)
