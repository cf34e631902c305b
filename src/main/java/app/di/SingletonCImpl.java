package app.di;

import com.seldano.SeldaNoApp;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.component.ComponentHolder;
import app.component.ServiceComponentBuilderImpl;
import app.data.AuthTokenStore;
import app.data.SettingsRepository;

import app.inject.Provider2;
import app.support.Providers;

import sync.offline.OfflineSyncManager;

import java.util.Collections;
import java.util.Set;

/**
 * Root component. Every other component and builder shown reaches shared dependencies through this
 * instance.
 */
public final class SingletonCImpl extends SingletonComponentBase {

    public final Provider2 mapRepositoryProvider;

    public final Provider2 localStoreProvider;

    public final Provider2 hikeRepositoryProvider;

    public final Provider2 tokenManagerProvider;

    public final Provider2 settingsStoreProvider;

    public final Provider2 databaseProvider;

    public final Provider2 syncRepositoryProvider;

    public final Provider2 photoRepositoryProvider;

    public final Provider2 apiClientProvider;

    public final Provider2 offlineSyncManagerProvider;

    public final Provider2 locationProvider;

    public final Provider2 connectivityProvider;

    public final Provider2 tripRepositoryProvider;

    public final Provider2 preferencesProvider;

    public final Provider2 credentialsProvider;

    public final Provider2 imageCacheProvider;

    public final Provider2 notificationSettingsProvider;

    public final Provider2 userRepositoryProvider;

    public final Provider2 cacheStoreProvider;

    public final Provider2 messageStoreProvider;

    public final Provider2 networkMonitorProvider;

    public final SingletonCImpl selfRef;

    public final ApplicationContextModule contextModule;

    public SingletonCImpl(ApplicationContextModule contextModule) {
        // selfRef is set first so builders created from this component pass this same instance on.
        this.selfRef = this;
        this.contextModule = contextModule;
        // The integer given to Providers.create selects what that provider builds. Ids 0 to 20 are
        // each used once, and creation order does not follow id order. Renumbering here changes
        // what every consumer receives.
        this.mapRepositoryProvider = Providers.create(this, 1);
        this.localStoreProvider = Providers.create(this, 3);
        this.hikeRepositoryProvider = Providers.create(this, 2);
        this.tokenManagerProvider = Providers.create(this, 7);
        this.settingsStoreProvider = Providers.create(this, 9);
        this.databaseProvider = Providers.create(this, 8);
        this.syncRepositoryProvider = Providers.create(this, 6);
        this.photoRepositoryProvider = Providers.create(this, 5);
        this.apiClientProvider = Providers.create(this, 4);
        this.offlineSyncManagerProvider = Providers.create(this, 0);
        this.locationProvider = Providers.create(this, 11);
        this.connectivityProvider = Providers.create(this, 12);
        this.tripRepositoryProvider = Providers.create(this, 10);
        this.preferencesProvider = Providers.create(this, 13);
        this.credentialsProvider = Providers.create(this, 14);
        this.imageCacheProvider = Providers.create(this, 15);
        this.notificationSettingsProvider = Providers.create(this, 16);
        this.userRepositoryProvider = Providers.create(this, 17);
        this.cacheStoreProvider = Providers.create(this, 18);
        this.messageStoreProvider = Providers.create(this, 19);
        this.networkMonitorProvider = Providers.create(this, 20);
    }

    @Override
    public final AuthTokenStore tokenManager() {
        return (AuthTokenStore) this.tokenManagerProvider.get();
    }

    @Override
    public final SettingsRepository settingsStore() {
        return (SettingsRepository) this.settingsStoreProvider.get();
    }

    @Override
    public final void injectSeldaNoApp(SeldaNoApp seldaNoApp) {
        // get() may build the sync manager and its own dependencies during application injection.
        seldaNoApp.offlineSyncManager = (OfflineSyncManager) this.offlineSyncManagerProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new ComponentHolder is created on every call.
        return new ComponentHolder(this.selfRef);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // The builder receives the singleton through its field, not a constructor.
        ServiceComponentBuilderImpl builder;
        builder = new ServiceComponentBuilderImpl();
        builder.singletonCImpl = this.selfRef;
        return builder;
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's default fragment getContext behaviour in place.
        return Collections.EMPTY_SET;
    }
}
