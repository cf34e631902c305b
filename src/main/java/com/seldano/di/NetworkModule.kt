/*
 * Builds the chain of networking objects that Hilt injects: first an OkHttp client with fixed
 * timeouts and three interceptors, then a Retrofit built on that client with a fixed base URL and
 * Gson conversion, then a RandomTrackApi implemented as a dynamic proxy. Hilt resolves these in
 * dependency order, client before Retrofit before API. Each is a singleton, so every request
 * shares one client and its connection pool.
 */
package com.seldano.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.AuthInterceptor
import app.net.RandomTrackApi
import network.UrlOverrideInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import q8.m0_2
import q8.t0_2
import q8.u0_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

// ---------------------------------------------------------------------------
//  Networking — OkHttp + Retrofit + RandomTrackApi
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
        // At Level NONE this interceptor passes requests through unlogged. A higher level would
        // log whatever the two earlier interceptors added.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Level NONE keeps headers, tokens and bodies out of logcat.
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Connect, read and write each time out after 8 seconds. Application interceptors run in
        // the order they are added, and each one sees the request as changed by those before it.
        return OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .addInterceptor(urlOverrideInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Suppress("UNCHECKED_CAST")
    @Provides
    @Singleton
    fun provideRetrofit(okHttp: OkHttpClient): Retrofit {
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val baseUrl = "https://api.example/".toHttpUrl()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val pathSegments = baseUrl.pathSegments
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val gson = Gson()
        converterFactories.add(GsonConverterFactory.create(gson))
        val callbackExecutor = m0_2.a
        val platform = m0_2.c
        val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
        val defaultCallAdapterFactories = platform.a(callbackExecutor)
        allCallAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = platform.b()
        val capacity = converterFactories.size + 1 + defaultConverterFactories.size
        // Built-in converters first, then the Gson converter, then the platform defaults
        val allConverterFactories = ArrayList<Any?>(capacity)
        allConverterFactories.add(q8.c_2(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        // Retrofit uses the first factory that accepts a type, so freezing these lists locks in
        // that priority order.
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories)
        defaultCallAdapterFactories.size
        // The casts are unchecked and erased at runtime, so nothing here verifies the element
        // types.
        return u0_2(
            okHttp,
            baseUrl,
            unmodifiableConverterFactories as List<Nothing>,
            unmodifiableCallAdapterFactories as List<Nothing>,
        )
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): RandomTrackApi {
        val service = RandomTrackApi::class.java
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
                if (candidate != service) {
                    message.append(" which is an interface of ")
                    message.append(service.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(pending, *candidate.interfaces)
        }
        // Every call on the returned object goes to the invocation handler built from retrofit.
        // The checks above run once, when Hilt first provides the singleton.
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service), t0_2(retrofit)) as RandomTrackApi
    }
}
