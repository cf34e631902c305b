/*
 * Runs UserProfileViewModel against BackendStub through standInApi and checks each profile action
 * by its effect on the stub's follows and blocks sets. The profile is loaded first, because every
 * later step reads state().user. The follow toggle, the followers sheet, the unfollow and the
 * block toggle then run in turn, and settle awaits each one before the next starts.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStub.start()
    private val me = backend.addUser("alice", "secret")
    private val bob = backend.addUser("bob", "secret", displayName = "Bob")

    @After fun stop() = stopStandIn(context, backend)

    @Test fun profileHikesFollowersFollowAndBlockGoThroughTheStandIn() {
        // The only hike owned by the second user, so the profile list must hold exactly this one,
        // as single checks below.
        backend.hikes[backend.nextId()] = BackendStub.Hike(backend.nextId(), bob.id, "Tour du lac", null).apply { shareFeed = 1 }
        val vm = UserProfileViewModel(standInApi(context, backend, "alice", "secret"))
        val state = { vm.uiState.value }

        UserProfileLoader(vm, bob.id).refresh()
        settle { state().user != null && state().hikes.isNotEmpty() }
        assertEquals(listOf("Bob", "Tour du lac"), listOf(state().user!!.displayLabel, state().hikes.single().title))

        // The same action is invoked again further down; the test expects it to toggle following,
        // which it checks through the user flag and the backend's follows set.
        ViewModelActions(vm, 5).invoke()
        settle { !state().actionLoading && state().user!!.isFollowing }
        assertEquals(setOf(me.id to bob.id), backend.follows)

        // Expected to fill the followers sheet; the signed-in user, now following, must be its
        // only entry.
        ViewModelActions(vm, 3).invoke()
        settle { !state().isLoadingSheet }
        assertEquals(listOf("alice"), state().followers.map { it.username })

        ViewModelActions(vm, 5).invoke()
        settle { !state().actionLoading && !state().user!!.isFollowing }
        assertEquals(emptySet<Pair<Int, Int>>(), backend.follows)

        // UserActionLambda takes the launching CoroutineScope, so it is run inside viewModelScope;
        // the same call made twice is expected to block and then unblock.
        vm.viewModelScope.launch { UserActionLambda(vm, state().user!!, null, 0)(this) }
        settle { !state().actionLoading && state().user!!.isBlocked }
        assertEquals(setOf(me.id to bob.id), backend.blocks)
        vm.viewModelScope.launch { UserActionLambda(vm, state().user!!, null, 0)(this) }
        settle { !state().actionLoading && !state().user!!.isBlocked }
        assertEquals(emptySet<Pair<Int, Int>>(), backend.blocks)
    }
}
