package app.ui

import androidx.compose.runtime.MutableState

/** The "Carte" chip of another user's profile (kind 1): shows their hikes on the map. */
class StateCallback(private val viewModel: UserProfileViewModel, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.setViewMode(ViewMode.MAP)
}
