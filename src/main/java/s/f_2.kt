package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp) (its class SpacedAligned is internal and spacedBy takes a Dp). */
class f_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    constructor(space: Int) : this(space.toFloat())
}
