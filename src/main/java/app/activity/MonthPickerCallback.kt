/*
 * One click handler with two behaviours chosen by constructor: kind 0 clears the view model's
 * mapReady flag, then calls the navigator with value; kind 1 stores value as the selected month
 * and collapses the month menu.
 */
package app.activity

import androidx.compose.runtime.MutableState

class MonthPickerCallback private constructor(
    private val kind: Int,
    private val value: Int,
    private val target: Any,
    private val callback: Any
) : () -> Unit {
    constructor(
        value: Int,
        selectedMonth: MutableState<Int>,
        monthExpanded: MutableState<Boolean>
    ) : this(1, value, selectedMonth, monthExpanded)

    constructor(
        viewModel: HikeDetailViewModel,
        navigator: (Int) -> Unit,
        value: Int
    ) : this(0, value, viewModel, navigator)

    override fun invoke() {
        // Fields are cast back to the types their matching constructor stored.
        if (kind == 0) {
            (target as HikeDetailViewModel).mapReady.value = false
            (callback as (Int) -> Unit).invoke(value)
        } else {
            (target as MutableState<Int>).value = value
            (callback as MutableState<Boolean>).value = false
        }
    }
}
