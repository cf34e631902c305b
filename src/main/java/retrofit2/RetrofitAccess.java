/*
 * Sits in the retrofit2 package to reach Retrofit's package-private Platform, BuiltInConverters,
 * constructor and loadServiceMethod, and republishes them as public statics. newRetrofit builds a
 * Retrofit from the caller's factory lists and the platform callback executor. handler returns the
 * proxy handler that turns each service-interface call into a service-method invocation.
 */
package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import okhttp3.HttpUrl;

/** Retrofit's package-private parts that NetworkModule's inlined Retrofit.Builder().build() and create() call (q8.*). */
public final class RetrofitAccess {
    private RetrofitAccess() {}

    public static Executor callbackExecutor() {
        return Platform.callbackExecutor;
    }

    public static List<? extends CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Platform.builtInFactories.createDefaultCallAdapterFactories(callbackExecutor);
    }

    public static List<? extends Converter.Factory> defaultConverterFactories() {
        return Platform.builtInFactories.createDefaultConverterFactories();
    }

    public static Converter.Factory builtInConverters() {
        return new BuiltInConverters();
    }

    public static Retrofit newRetrofit(okhttp3.Call.Factory callFactory, HttpUrl baseUrl,
            List<Converter.Factory> converterFactories, List<CallAdapter.Factory> callAdapterFactories) {
        Executor callbackExecutor = Platform.callbackExecutor;
        // The two size arguments count the platform's default converter and call-adapter
        // factories, taken from freshly created default lists; the final false turns off eager
        // validation of service methods.
        return new Retrofit(callFactory, baseUrl, converterFactories, defaultConverterFactories().size(),
                callAdapterFactories, defaultCallAdapterFactories(callbackExecutor).size(), callbackExecutor, false);
    }

    /** Retrofit.create's handler; the service is the interface the proxy implements. */
    public static InvocationHandler handler(final Retrofit retrofit) {
        return new InvocationHandler() {
            private final Object[] emptyArgs = new Object[0];

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Methods declared on Object, such as equals or toString, run on this handler
                // rather than as service calls.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                // Reflection passes null for a method with no parameters; the shared empty array
                // replaces it.
                args = args != null ? args : emptyArgs;
                // Only the proxy's first interface is taken as the service.
                Class<?> service = proxy.getClass().getInterfaces()[0];
                Reflection reflection = Platform.reflection;
                // Default interface methods run their own body.
                return reflection.isDefaultMethod(method)
                        ? reflection.invokeDefaultMethod(method, service, proxy, args)
                        : retrofit.loadServiceMethod(service, method).invoke(proxy, args);
            }
        };
    }
}
