/*
 * Walks one ChangePasswordModel, signed in as alice on a BackendStub server, through loading her
 * profile and stats and listing followers. It then saves name, email, avatar and password, and
 * checks for a newer app version. Each step calls the model and then waits with settle on uiState
 * for that step's message or data. The steps therefore run strictly one after another.
 */
package app.profile.sync

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ui.settle
import app.ui.standInApi
import app.ui.stopStandIn
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStub.start()
    private val me = backend.addUser("alice", "secret", email = "alice@example.org")

    @After fun stop() = stopStandIn(context, backend)

    @Test fun ownProfileLoadsSavesItsFieldsAvatarAndPasswordAndChecksForUpdates() {
        // follows takes (follower, followed) id pairs, so bob follows alice and her followers
        // count reads 1.
        backend.follows += backend.addUser("bob", "secret").id to me.id
        val vm = ChangePasswordModel(standInApi(context, backend, "alice", "secret"), context)
        // A lambda, so each check reads uiState.value at that moment instead of one captured copy.
        val state = { vm.uiState.value }

        vm.refresh()
        settle { state().profile != null && state().stats != null }
        assertEquals(listOf("alice", 1, 0), listOf(state().profile!!.username, state().profile!!.followers_count, state().stats!!.total_hikes))
        vm.showFollowers()
        settle { !state().loadingFollows }
        assertEquals(listOf("bob"), state().followers.map { it.username })

        vm.updateDisplayName("Alice A.")
        settle { state().successMessage == "Nom mis à jour" }
        vm.updateEmail("a@example.org")
        settle { state().successMessage == "Email mis à jour" }
        // Both saves reach the backend's own record for alice.
        assertEquals(listOf("Alice A.", "a@example.org"), listOf(me.displayName, me.email))

        val uri = Uri.parse("content://media/picked/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        // As the picture picker's result does (MultiLambda, else branch).
        vm.viewModelScope.launch { ChangePasswordCoroutine(vm, context, uri, null)(this) }
        // Waiting for the email message to change keeps this wait from ending before the avatar
        // save has run.
        settle { !state().isSaving && state().successMessage != "Email mis à jour" }
        assertTrue(me.avatarUrl != null && state().profile!!.avatar_url == me.avatarUrl)

        vm.changePassword("secret", "nouveau", "nouveau")
        settle { state().successMessage == "Mot de passe modifié ✓" }
        // The wrong current password is rejected, and the backend keeps the password just set.
        vm.changePassword("faux", "autre", "autre")
        settle { state().errorMessage == "Mot de passe actuel incorrect" }
        assertEquals("nouveau", me.password)

        // A backend version code of 99 makes the check report a newer version named 9.9.
        backend.versionCode = 99
        backend.versionName = "9.9"
        vm.checkForUpdate()
        settle { state().updateMessage != null }
        assertTrue(state().updateMessage!!.startsWith("Nouvelle version 9.9 disponible"))
    }
}
