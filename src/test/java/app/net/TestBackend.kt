package app.net

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.data.SettingsRepository
import app.data.SettingsStore
import com.seldano.data.local.SeldaNoDatabase
import com.seldano.di.AppModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendStub

/** The backend stand-in, the app's database and one API client per signed-in account. */
class TestBackend {
    val context: Application = ApplicationProvider.getApplicationContext()
    val stub = BackendStub.start()
    val db = AppModule.provideDatabase(context)

    init {
        runBlocking { SettingsRepository(context).setBackendUrl(stub.url) }
    }

    /** The API as that user's device sees it. */
    fun api(user: BackendStub.User): BackendApi {
        val token = stub.token(user)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(stub.url + "/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(BackendApi::class.java)
    }

    fun close() {
        // The settings store outlives the test in this process: the next test starts from the defaults.
        runBlocking { SettingsStore.getSettingsDataStore(context).edit { it.clear() } }
        stub.stop()
        db.close()
        SeldaNoDatabase.instance = null
    }
}

/** Runs the main looper (view-model coroutines) until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not reached" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
