package app.hike.map

import i0.b1_2

class MapStateAction(val delegate: b1_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 3 both clear to false. Toggling throws if the value is not a Boolean.
        when (kind) {
            0 -> delegate.setValue(false)
            1 -> delegate.setValue(true)
            2 -> delegate.setValue(null)
            3 -> delegate.setValue(false)
            4 -> delegate.setValue("")
            5 -> delegate.setValue((delegate.getValue() as Boolean).not())
            else -> delegate.setValue((delegate.getValue() as Boolean).not())
        }
    }
}
