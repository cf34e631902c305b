/*
 * Passes the captured text and the composer to one of five text functions chosen by id, each call
 * with a fixed int built by i0.s_2.V.
 */
package feed

import common.TextLabels

/**
 * Recomposition callbacks that call a text composable again with the captured string,
 * selected by [id].
 */
class StringComposableLambda(text: String, flags: Int, id: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val id: Int = id
    @JvmField val text: String = text

    /**
     * o1 must be an i0.m_2, and o2 is ignored. Ids 0 and 2 pass V(1), while id 1, id 3 and every
     * other id pass V(7). Any id other than 0 to 3 reaches w2.g_2.c.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val id = this.id
        val composer = o1 as i0.m_2
        when (id) {
            0 -> {
                val text = this.text
                FeedTexts.message(text, composer, i0.s_2.V(1))
            }
            1 -> {
                val value = this.text
                FeedTexts.value(value, composer, i0.s_2.V(7))
            }
            2 -> {
                val text = this.text
                TextLabels.label(text, composer, i0.s_2.V(1))
            }
            3 -> {
                val changed = i0.s_2.V(7)
                v2.b_2.b(this.text, composer, changed)
            }
            else -> {
                val changed = i0.s_2.V(7)
                w2.g_2.c(this.text, composer, changed)
            }
        }
        return Unit
    }
}
