/*
 * Defers a label-and-value display: type 0 calls LabeledText and any other type calls StatRow,
 * both with the stored label, value and modifier.
 */
package admin.ui

import app.event.ui.StatRow
import app.ui2.LabeledText
import i0.Composer
import u0.Modifier

class ValueLambda(
    val label: String,
    val value: String,
    val modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    val type: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> LabeledText(label, value, modifier, composer, i0.s_2.V(7))
            else -> StatRow(label, value, modifier, composer, i0.s_2.V(7))
        }
    }
}
