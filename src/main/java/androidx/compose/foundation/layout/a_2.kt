package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.dflt

/**
 * PaddingKt under its R8 name (dp as Float): a PaddingValues(horizontal, vertical), h padding(values),
 * i padding(all), j padding(horizontal, vertical), k and l the `$default` forms (mask bit set = 0.dp).
 */
object a_2 {
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask.dflt(0)) 0.dp else horizontal.dp, if (mask.dflt(1)) 0.dp else vertical.dp)

    @JvmStatic fun h(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun j(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = j(modifier, horizontal.toFloat(), vertical.toFloat())

    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask.dflt(0)) 0.dp else horizontal.dp, if (mask.dflt(1)) 0.dp else vertical.dp)

    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask.dflt(0)) 0.dp else start.dp, if (mask.dflt(1)) 0.dp else top.dp,
            if (mask.dflt(2)) 0.dp else end.dp, if (mask.dflt(3)) 0.dp else bottom.dp,
        )
}
