package app.hikes

import androidx.compose.runtime.MutableState
import app.actions.HikeListViewModel

/** Closes the hike search: the field hides and the list is loaded again without the query. */
class HikeButtonLambda(private val viewModel: HikeListViewModel, private val searchActive: MutableState<*>, kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (searchActive as MutableState<Boolean>).value = false
        viewModel.onSearchQueryChange("")
    }
}
