package network

import app.data.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the backend URL of the settings instead of Retrofit's placeholder base URL.
 * The setting may carry a path and a trailing slash; the request path is appended to it.
 */
class UrlOverrideInterceptor @Inject constructor(private val settings: SettingsRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backendUrl = runBlocking { settings.backendUrlFlow.first() }.trimEnd('/')
        val url = request.url.toString().replaceFirst(PLACEHOLDER_BASE_URL, "$backendUrl/")
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val PLACEHOLDER_BASE_URL = "https://api.example/"
    }
}
