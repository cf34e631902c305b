package app.event.detail

import androidx.compose.runtime.MutableState

/** Text change of a checked field of the event form (kind 0 title, 1 date): the new text clears its error. */
class ErrorFieldChange(
    private val kind: Int,
    private val text: MutableState<String>,
    private val error: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
        error.value = false
    }
}
