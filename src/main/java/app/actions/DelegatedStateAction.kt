package app.actions

import androidx.compose.runtime.State

/** The period filter dialog's "Appliquer" (ScaffoldContentLambda 2): hands the chosen year, month and on/off to the filter callback. */
class DelegatedStateAction(
    private val onApply: FilterDialogCallback,
    private val year: State<*>,
    private val month: State<*>,
    private val enabled: State<*>,
    @Suppress("unused") private val kind: Int,
) : r7.a_2 {
    override fun invoke(): Any? = onApply(year.value as Int?, month.value as Int?, enabled.value as Boolean)
}
