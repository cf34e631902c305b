package app

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.AuthTokenStore
import app.data.SettingsRepository
import app.data.SettingsStore
import app.data.mapDataStore
import androidx.datastore.preferences.core.edit
import com.seldano.data.remote.dto.LoginRequest
import com.seldano.di.NetworkModule
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import network.AuthInterceptor
import network.UrlOverrideInterceptor
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub

/** The app's stores and API stack (as the DI builds them) pointed at a started backend stand-in. */
class StandInApp {
    val context: Application = ApplicationProvider.getApplicationContext()
    val backend = BackendStub.start()
    val settings = SettingsRepository(context).apply { runBlocking { setBackendUrl(backend.url) } }
    val tokens = AndroidKeyStoreStandIn.install().let { AuthTokenStore(context) }
    val api = NetworkModule.run { provideApiService(provideRetrofit(provideOkHttp(AuthInterceptor(tokens), UrlOverrideInterceptor(settings)))) }

    fun signIn(username: String, password: String) = runBlocking {
        api.login(LoginRequest(username, password)).body()!!.let { tokens.saveTokens(it.token, it.refresh_token) }
    }

    /** Stops the stand-in and leaves the stores as a fresh install has them (the DataStores outlive a test). */
    fun stop() = runBlocking {
        backend.stop()
        SettingsStore.getSettingsDataStore(context).edit { it.clear() }
        context.mapDataStore.edit { it.clear() }
        tokens.clearTokens()
    }
}

/** Runs the main looper (view-model coroutines) until [done] holds for the flow's value. */
fun <T> StateFlow<T>.await(done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 10_000
    while (!done(value)) {
        check(System.currentTimeMillis() < end) { "still $value" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value
}
