/*
 * Checks that settings, the map provider choice and auth tokens persist across new store instances
 * on the same Robolectric context. The settings test reads the defaults first, writes through
 * throwaway instances, then reads through fresh ones. The token test calls
 * AndroidKeyStoreStandIn.install() before building any AuthTokenStore.
 */
package app.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.hike.map.MapProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun settingsAndMapProviderSurviveANewInstance() = runBlocking {
        assertEquals("https://hikes.example", SettingsRepository(context).backendUrlFlow.first())
        assertEquals(MapProvider.OSM, MapProviderPreferences(context).mapProviderFlow.first())
        // Each write goes through its own instance and is read back through another, so the values
        // must come from storage rather than instance fields.
        SettingsRepository(context).setBackendUrl("http://127.0.0.1:8080/")
        SettingsRepository(context).setDarkTheme(true)
        MapProviderPreferences(context).setMapProvider(MapProvider.GOOGLE)

        val settings = SettingsRepository(context)
        // The URL comes back without the trailing slash it was written with.
        assertEquals("http://127.0.0.1:8080", settings.backendUrlFlow.first())
        assertTrue(settings.darkThemeFlow.first())
        assertEquals(MapProvider.GOOGLE, MapProviderPreferences(context).mapProviderFlow.first())
    }

    @Test fun tokensSurviveANewInstanceUntilCleared() = runBlocking {
        AndroidKeyStoreStandIn.install()
        AuthTokenStore(context).saveTokens(accessToken = "h.p.s", refreshToken = "r1")
        val restarted = AuthTokenStore(context)
        assertEquals("h.p.s", restarted.getToken())
        // authenticated reads true once the new instance has loaded the saved tokens.
        assertEquals("r1", restarted.refreshToken.value)
        assertTrue(restarted.authenticated.first())
        // Stored encrypted: the plain file holds neither the key nor the value.
        assertFalse(context.getSharedPreferences("auth_prefs", 0).all.keys.any { it == "jwt_token" })
        restarted.clearTokens()
        assertNull(AuthTokenStore(context).getToken())
    }
}
