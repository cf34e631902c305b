/*
 * Gives the caller a no-argument callback that writes to one MutableState, with the integer kind
 * choosing the value. Most kinds set a fixed true, false or null. Kinds 5 to 8 flip the current
 * Boolean, and kinds 1 to 4 read tileSource first. invoke always returns Unit, and any kind above
 * 28 or below 0 sets false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> state.value = false
            1 -> {
                // Reads the shared tile source before updating the state
                val source = tileSource
                state.value = false
            }
            2 -> {
                // Kinds 2 and 4 set true after this read, and kinds 1 and 3 set false.
                val source = tileSource
                state.value = true
            }
            3 -> {
                val source = tileSource
                state.value = false
            }
            4 -> {
                val source = tileSource
                state.value = true
            }
            // The flip needs the state to already hold a Boolean. A null or any other type throws
            // here, so the state must start out true or false.
            5 -> state.value = !(state.value as Boolean)
            6 -> state.value = !(state.value as Boolean)
            7 -> state.value = !(state.value as Boolean)
            8 -> state.value = !(state.value as Boolean)
            9 -> state.value = false
            10 -> state.value = false
            11 -> state.value = true
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = true
            15 -> state.value = false
            16 -> state.value = false
            17 -> state.value = true
            18 -> state.value = false
            19 -> state.value = false
            // Kinds 20 and 23 clear the state to null instead of setting a Boolean.
            20 -> state.value = null
            21 -> state.value = false
            22 -> state.value = false
            23 -> state.value = null
            24 -> state.value = true
            25 -> state.value = false
            26 -> state.value = true
            27 -> state.value = true
            28 -> state.value = false
            else -> state.value = false
        }
        return Unit
    }
}
