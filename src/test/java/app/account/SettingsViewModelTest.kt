/*
 * Runs the settings view model on the app's stores. It checks that the saved URL, theme and map
 * provider reach its flows and a fresh repository. It also checks that the admin flag follows the
 * signed-in role until logout clears both tokens.
 */
package app.account

import android.app.Application
import app.StandInApp
import app.auth.AuthRepository
import app.await
import app.data.MapProviderPreferences
import app.data.SettingsRepository
import app.hike.map.MapProvider
import app.ui.FeedInitCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val app = StandInApp()
    private val vm = SettingsViewModel(app.settings, MapProviderPreferences(app.context), app.tokens, AuthRepository(app.api, app.tokens))

    @After fun stop() = app.stop()

    @Test fun settingsKeepTheBackendUrlThemeAndMapProvider() = runBlocking {
        vm.saveUrl("http://127.0.0.1:9/")
        vm.updateSetting(true)
        vm.mapPreferences.setMapProvider(MapProvider.GOOGLE)
        vm.mapProvider.await { it == MapProvider.GOOGLE }
        assertTrue(vm.darkTheme.await { it })
        // The saved value comes back without its trailing slash.
        vm.backendUrl.await { it == "http://127.0.0.1:9" }
        // A new repository over the same context reads the persisted value, not the view model's
        // copy.
        assertEquals("http://127.0.0.1:9", SettingsRepository(app.context).backendUrlFlow.first())
    }

    @Test fun adminCardFollowsTheRoleAndLogoutClearsTheTokens() = runBlocking {
        app.backend.addUser("root", "secret", "admin")
        app.signIn("root", "secret")
        vm.isAdmin.await { it }
        // Coroutine kind 11 logs out and is awaited inside this runBlocking, so the token checks
        // right after see its effect.
        FeedInitCoroutine(vm, null, 11).invoke(this)
        assertNull(app.tokens.getToken())
        assertNull(app.tokens.refreshToken.value)
        vm.isAdmin.await { !it }
        Unit
    }
}
