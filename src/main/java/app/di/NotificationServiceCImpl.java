/*
 * Service-scoped component for NotificationService. It holds the shared singleton component, and
 * on injection it fills the service's tokenManager and settingsStore fields from the singleton's
 * tokenManager() and settingsStore() accessors. Until injection runs, those fields stay unset.
 */
package app.di;

import com.seldano.service.NotificationService;
import com.seldano.service.NotificationService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class NotificationServiceCImpl implements NotificationService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    public final SingletonCImpl singletonCImpl;

    public NotificationServiceCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectNotificationService(NotificationService notificationService) {
        notificationService.tokenManager = this.singletonCImpl.tokenManager();
        notificationService.settingsStore = this.singletonCImpl.settingsStore();
    }
}
