package s

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) (its factory takes Dps). */
class s0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues under its R8 name (Kotlin callers only). */
typealias r0_2 = PaddingValues
