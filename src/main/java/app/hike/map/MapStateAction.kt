/*
 * Sets a shared state value chosen by kind: 0 and 3 give false, 1 true, 2 null, 4 a string, and
 * any other kind negates the current Boolean.
 */
package app.hike.map

import i0.b1_2

class MapStateAction(val delegate: b1_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> delegate.value = false
            1 -> delegate.value = true
            2 -> delegate.value = null
            3 -> delegate.value = false
            4 -> delegate.value = ""
            5 -> delegate.value = (delegate.value as Boolean).not()
            else -> delegate.value = (delegate.value as Boolean).not()
        }
    }
}
