/*
 * Checks the admin view model against the backend stub. The loaded stats and users must match the
 * seeded accounts. A user is then created, edited and deleted, and each change is checked both in
 * the UI state and in the stub's store.
 */
package admin.ui

import android.app.Application
import app.StandInApp
import app.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdminViewModelTest {
    private val app = StandInApp()

    @After fun stop() = app.stop()

    @Test fun statsMatchTheBackendAndCreateEditDeleteChangeItsUsers() {
        // Only the first account gets the admin role, so the stats count two users and one admin.
        app.backend.addUser("root", "secret", "admin")
        app.backend.addUser("alice", "secret")
        app.signIn("root", "secret")
        val vm = AdminViewModel(app.api)
        val loaded = vm.uiState.await { !it.isLoading && it.stats != null }
        assertEquals(2, loaded.stats!!.total_users)
        assertEquals(1, loaded.stats!!.total_admins)
        assertEquals(listOf("root", "alice"), loaded.users.map { it.username })

        AdminScreenAction(vm, 4).invoke()
        assertTrue(vm.uiState.value.showUserDialog)
        vm.saveUser("carol", "abc", "", "", "user")
        // A three-character password is refused before any user is made; the error is read once
        // dialogLoading clears.
        assertEquals("Mot de passe : 6 caractères minimum", vm.uiState.await { !it.dialogLoading }.dialogError)
        vm.saveUser("carol", "secret1", "carol@example.org", "Carol", "user")
        val created = vm.uiState.await { s -> !s.showUserDialog && s.users.any { it.username == "carol" } }
        val carol = app.backend.users.values.single { it.username == "carol" }
        assertEquals("Carol", carol.displayName)
        assertEquals(3, created.stats!!.total_users)

        // Selecting the created user turns the next save into an edit. The empty password passes
        // here, unlike on creation, because the role change below succeeds.
        AdminUserCallback(vm, created.users.single { it.username == "carol" }).invoke()
        vm.saveUser("carol", "", "carol@example.org", "Caro", "admin")
        vm.uiState.await { s -> s.users.any { it.display_name == "Caro" } }
        assertEquals("admin", carol.role)

        // DeleteUserAction marks the user and kind 6 carries out the deletion. The await then
        // needs the dialog closed and the user gone.
        DeleteUserAction(vm, vm.uiState.value.users.single { it.username == "carol" }).invoke()
        AdminScreenAction(vm, 6).invoke()
        val deleted = vm.uiState.await { s -> !s.showDeleteDialog && s.users.none { it.username == "carol" } }
        assertFalse(app.backend.users.values.any { it.username == "carol" })
        assertEquals("Utilisateur supprimé", deleted.snackbar)
    }
}
