package app.profile.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper for HikePageTask coroutine logic in ChangePasswordModel.
 * Kind 0 loads the followers of user [page], kind 1 the users they follow.
 */
internal class HikePageTask(private val viewModel: ChangePasswordModel, private val page: Int, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) queryOrNull() else queryMine()

    /**
     * This and queryMine share isLoadingLists and clear it on success, error and exception alike.
     * A null body becomes an empty list.
     */
    private suspend fun queryOrNull() {
        try {
            val resp = viewModel.api.queryOrNull(page)
            if (resp.isSuccessful) {
                val list = resp.body() ?: emptyList()
                viewModel.setState(viewModel.state.value.copy(hikes = list, isLoadingLists = false))
            } else {
                viewModel.setState(viewModel.state.value.copy(isLoadingLists = false))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(isLoadingLists = false))
        }
    }


    private suspend fun queryMine() {
        try {
            val resp = viewModel.api.queryMine(page)
            if (resp.isSuccessful) {
                val list = resp.body() ?: emptyList()
                // Results go to highlightedEvents, not hikes.
                viewModel.setState(viewModel.state.value.copy(highlightedEvents = list, isLoadingLists = false))
            } else {
                viewModel.setState(viewModel.state.value.copy(isLoadingLists = false))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(isLoadingLists = false))
        }
    }

}
