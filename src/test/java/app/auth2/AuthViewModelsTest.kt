/*
 * Drives the login and registration view models against the backend and token store held by app,
 * then checks what those end up holding. Each test builds its view model and calls its actions. It
 * then blocks with await on uiState until the wanted state appears. app.stop() runs after every
 * test.
 */
package app.auth2

import android.app.Application
import app.StandInApp
import app.auth.AuthRepository
import app.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelsTest {
    private val app = StandInApp()

    @After fun stop() = app.stop()

    /**
     * Waits until the view model has read the backend URL from settings, so the logins the test
     * sends reach app.backend.
     */
    private fun loginViewModel() = LoginViewModel(AuthRepository(app.api, app.tokens), app.settings, app.api)
        .also { vm -> vm.uiState.await { it.serverUrl == app.backend.url } }

    @Test fun loginStoresTheTokensAndAWrongPasswordShowsTheMessage() {
        app.backend.addUser("alice", "secret")
        val vm = loginViewModel()
        vm.login("alice", "wrong")
        // The wrong password leaves the token store empty. The right one then stores a token that
        // the backend maps back to alice.
        assertEquals("Identifiants incorrects", vm.uiState.await { it.error != null }.error)
        assertNull(app.tokens.getToken())
        vm.login("alice", "secret")
        vm.uiState.await { it.isSuccess }
        assertEquals("alice", app.backend.userOf(app.tokens.getToken())!!.username)
    }

    @Test fun resetDialogSendsTheRequestAndConfirms() {
        val alice = app.backend.addUser("alice", "secret", email = "alice@example.org")
        val vm = loginViewModel()
        // After the handler runs with alice's address, passwordResets holds exactly one entry,
        // whose value is alice's id.
        ResetEmailHandler(vm, 0).invoke("alice@example.org")
        vm.uiState.await { it.resetSent }
        assertFalse(vm.uiState.value.isSendingReset)
        assertEquals(listOf(alice.id), app.backend.passwordResets.values.toList())
    }

    @Test fun registerCreatesTheAccountAndStoresItsTokens() {
        val vm = RegisterViewModel(app.api, app.tokens)
        vm.submit("bob", "secret1", "secret2", "bob@example.org")
        // The mismatch is checked without waiting, so the error is already in uiState.value when
        // submit returns, and no account is created.
        assertEquals("Les mots de passe ne correspondent pas", vm.uiState.value.error)
        vm.submit("bob", "secret1", "secret1", "bob@example.org")
        vm.uiState.await { it.isSuccess }
        val bob = app.backend.users.values.single { it.username == "bob" }
        assertEquals("bob@example.org", bob.email)
        assertEquals(bob, app.backend.userOf(app.tokens.getToken()))
    }
}
