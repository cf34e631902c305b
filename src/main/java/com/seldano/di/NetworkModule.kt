package com.seldano.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.AuthInterceptor
import app.net.BackendApi
import network.UrlOverrideInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

// ---------------------------------------------------------------------------
//  Networking — OkHttp + Retrofit + BackendApi
// ---------------------------------------------------------------------------

/**
 * Assembles the HTTP stack. Interceptors run in this order: [UrlOverrideInterceptor],
 * [AuthInterceptor], then HttpLoggingInterceptor.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(
        authInterceptor: AuthInterceptor,
        urlOverrideInterceptor: UrlOverrideInterceptor,
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Level NONE keeps headers, tokens and bodies out of logcat.
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Connect, read and write each time out separately after 8 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .addInterceptor(urlOverrideInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttp: OkHttpClient): Retrofit {
        val baseUrl = "https://api.example/".toHttpUrl()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val pathSegments = baseUrl.pathSegments
        // A trailing slash leaves an empty last path segment. A base URL ending in "/v1/" gives ""
        // and passes; one ending in "/v1" gives "v1" and is rejected.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val gson = Gson()
        return Retrofit.Builder()
            .client(okHttp)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): BackendApi {
        val service = BackendApi::class.java
        // java.lang.reflect.Proxy can only implement interfaces, so anything else is rejected up
        // front.
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Rejects generic API interfaces, also through the interfaces they extend
        val pending = ArrayDeque<Class<*>>(1)
        pending.add(service)
        while (!pending.isEmpty()) {
            val candidate = pending.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                // When the generic type is a super-interface, the message also names the service
                // that inherited it.
                if (candidate != service) {
                    message.append(" which is an interface of ")
                    message.append(service.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            // Queues the super-interfaces so inherited declarations are checked too.
            Collections.addAll(pending, *candidate.interfaces)
        }
        // Every call on the returned API is routed to the handler built from the Retrofit
        // instance.
        return retrofit.create(service)
    }
}
