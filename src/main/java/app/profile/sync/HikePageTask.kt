package app.profile.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper for HikePageTask coroutine logic in ChangePasswordModel.
 * Kind 0 loads the followers of user [userId], kind 1 the users they follow.
 */
internal class HikePageTask(private val viewModel: ChangePasswordModel, private val userId: Int, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) loadFollowers() else loadFollowing()

    /**
     * This and loadFollowing share loadingFollows and clear it on success, error and exception alike.
     * A null body becomes an empty list.
     */
    private suspend fun loadFollowers() {
        try {
            val resp = viewModel.api.getFollowers(userId)
            if (resp.isSuccessful) {
                val list = resp.body() ?: emptyList()
                viewModel.setState(viewModel.state.value.copy(followers = list, loadingFollows = false))
            } else {
                viewModel.setState(viewModel.state.value.copy(loadingFollows = false))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(loadingFollows = false))
        }
    }


    private suspend fun loadFollowing() {
        try {
            val resp = viewModel.api.getFollowing(userId)
            if (resp.isSuccessful) {
                val list = resp.body() ?: emptyList()
                viewModel.setState(viewModel.state.value.copy(following = list, loadingFollows = false))
            } else {
                viewModel.setState(viewModel.state.value.copy(loadingFollows = false))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(loadingFollows = false))
        }
    }

}
