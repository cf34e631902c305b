@file:Suppress("UNUSED_PARAMETER")

package q8

import java.lang.reflect.InvocationHandler
import java.util.concurrent.Executor
import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.RetrofitAccess

// Retrofit under the R8 names of NetworkModule's inlined Retrofit.Builder().build() and create().
typealias s0_2 = retrofit2.Response<Any?>

fun u0_2(callFactory: okhttp3.Call.Factory, baseUrl: HttpUrl, converterFactories: List<Converter.Factory>,
         callAdapterFactories: List<CallAdapter.Factory>): Retrofit =
    RetrofitAccess.newRetrofit(callFactory, baseUrl, converterFactories, callAdapterFactories)

/** Platform: the callback executor (a) and the built-in factories (c). */
object m0_2 {
    @JvmField val a: Executor? = RetrofitAccess.callbackExecutor()
    @JvmField val c = BuiltInFactories

    object BuiltInFactories {
        fun a(callbackExecutor: Executor?): List<CallAdapter.Factory> = RetrofitAccess.defaultCallAdapterFactories(callbackExecutor)
        fun b(): List<Converter.Factory> = RetrofitAccess.defaultConverterFactories()
    }
}

/** BuiltInConverters. */
fun c_2(kind: Int): Converter.Factory = RetrofitAccess.builtInConverters()

/** The handler of Retrofit.create: each call of the service runs its parsed service method. */
fun t0_2(retrofit: Retrofit): InvocationHandler = RetrofitAccess.handler(retrofit)
