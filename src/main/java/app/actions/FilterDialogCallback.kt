/*
 * Applies the chosen year and week filter to the view model, then hides the dialog by setting its
 * shown flag to false.
 */
package app.actions

import androidx.compose.runtime.MutableState

class FilterDialogCallback(
    private val viewModel: HikeListViewModel,
    private val showFilterDialog: MutableState<Boolean>,
) : (Int?, Int?, Boolean) -> Unit {
    override fun invoke(year: Int?, week: Int?, apply: Boolean) {
        viewModel.setDateFilter(year, week, apply)
        showFilterDialog.value = false
    }
}
