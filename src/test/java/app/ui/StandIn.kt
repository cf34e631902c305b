package app.ui

import android.content.Context
import android.os.Looper
import java.time.Duration
import app.data.AuthTokenStore
import app.data.SettingsRepository
import app.net.BackendApi
import com.seldano.data.remote.dto.LoginRequest
import com.seldano.di.NetworkModule
import kotlinx.coroutines.runBlocking
import network.AuthInterceptor
import network.UrlOverrideInterceptor
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub

/** The app's API stack (NetworkModule) pointed at the stand-in, logged in as [user]. */
fun standInApi(context: Context, backend: BackendStub, user: String, password: String): BackendApi = runBlocking {
    AndroidKeyStoreStandIn.install()
    val tokens = AuthTokenStore(context)
    val settings = SettingsRepository(context).apply { setBackendUrl(backend.url) }
    NetworkModule.run { provideApiService(provideRetrofit(provideOkHttp(AuthInterceptor(tokens), UrlOverrideInterceptor(settings)))) }
        .also { api -> api.login(LoginRequest(user, password)).body()!!.let { tokens.saveTokens(it.token, it.refresh_token) } }
}

/** Stops the stand-in and puts the backend URL back (the settings store outlives a test in its sandbox). */
fun stopStandIn(context: Context, backend: BackendStub) = runBlocking {
    backend.stop()
    SettingsRepository(context).setBackendUrl(SettingsRepository.DEFAULT_BACKEND_URL)
}

/** Runs the main looper (where viewModelScope resumes, its clock 20 ms a step) until [done] holds, for up to 10 s. */
fun settle(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out")
}
