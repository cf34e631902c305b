package userform

import admin.ui.AdminViewModel

/** Retry button of the admin screen's load error: reloads the stats and users. */
class UserFormAction(private val viewModel: AdminViewModel, private val kind: Int) : r7.a_2 {
    override fun invoke(): Any? = viewModel.refresh()
}
