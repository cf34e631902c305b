/*
 * Base application class that owns the app-wide component manager and injects the application's
 * fields when it is created. The manager is built in the constructor around a ComponentSupplier,
 * and generatedComponent asks the manager for the component. hiltInternalInject casts that
 * component to SeldaNoApp_GeneratedInjector and injects at most once.
 */
package app.di;

import android.app.Application;

import com.seldano.SeldaNoApp;
import com.seldano.SeldaNoApp_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.component.ComponentSupplier;

public abstract class SeldaNoAppBase extends Application implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager;
    /**
     * Set before injecting, so repeated calls to hiltInternalInject do nothing.
     */
    private boolean injected;

    public SeldaNoAppBase() {
        injected = false;
        componentManager = new ApplicationComponentManager(new ComponentSupplier(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            SeldaNoApp_GeneratedInjector seldaNoApp_generatedInjector = (SeldaNoApp_GeneratedInjector) generatedComponent();
            seldaNoApp_generatedInjector.injectSeldaNoApp(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs first, so fields are populated before any later onCreate code uses them.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
