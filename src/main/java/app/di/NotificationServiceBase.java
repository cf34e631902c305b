/*
 * Gives NotificationService its Hilt injection: onCreate asks the lazily built service component
 * manager for the generated component, casts it to the service's injector and injects this
 * instance, before Service.onCreate runs.
 */
package app.di;

import android.app.Service;

import com.seldano.service.NotificationService;
import com.seldano.service.NotificationService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Service base that injects the service from the service component before its onCreate runs.
 */
public abstract class NotificationServiceBase extends Service implements GeneratedComponentManagerHolder {
    private ServiceComponentManager componentManager;
    private boolean injected;

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate on the same instance from injecting twice, and
        // injecting before super.onCreate sets the members before the rest of creation runs.
        if (!injected) {
            injected = true;
            ((NotificationService_GeneratedInjector) generatedComponent()).injectNotificationService(
                    UnsafeCasts.<NotificationService>unsafeCast(this));
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Built on the first call and reused after, so every generatedComponent call reads one
        // manager for this service.
        if (componentManager == null) {
            componentManager = new ServiceComponentManager(this);
        }
        return componentManager;
    }
}
