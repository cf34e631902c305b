/*
 * Builds the API client from NetworkModule's providers in the same chain the app uses, then checks
 * against the backend stub that requests go to the URL stored in SettingsRepository and carry
 * whatever token AuthTokenStore holds at the moment of the call.
 */
package com.seldano.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.AuthTokenStore
import app.data.SettingsRepository
import com.seldano.data.remote.dto.LoginRequest
import kotlinx.coroutines.runBlocking
import network.AuthInterceptor
import network.UrlOverrideInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModuleTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStub.start()

    @After fun stop() = backend.stop()

    @Test fun requestsGoToTheSettingsUrlAndCarryTheStoredToken() = runBlocking {
        backend.addUser("alice", "secret")
        val settings = SettingsRepository(context).apply { setBackendUrl(backend.url) }
        AndroidKeyStoreStandIn.install()
        val tokens = AuthTokenStore(context)
        val api = NetworkModule.run {
            provideApiService(provideRetrofit(provideOkHttp(AuthInterceptor(tokens), UrlOverrideInterceptor(settings))))
        }
        // No token stored yet: the request goes out without one.
        assertEquals(401, api.getProfile().code())
        // The token is saved only after the client was built. The second getProfile succeeding
        // therefore shows that the token is read from the store on every request, not captured
        // when the client is built.
        val login = api.login(LoginRequest("alice", "secret")).body()!!
        tokens.saveTokens(login.token, login.refresh_token)
        assertEquals("alice", api.getProfile().body()!!.username)
    }
}
