/*
 * App-wide singleton component. It creates one provider per shared dependency and exposes them to
 * the narrower components. Each provider is made by Providers.create with this component and an
 * integer id, and a dependency is obtained when that provider's get runs and the result is cast to
 * the needed type. The builders for the activity-retained and service components are handed this
 * instance. Through it, ViewModelProvider, NotificationServiceCImpl and the injectors reach these
 * same providers.
 */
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

public final class SingletonCImpl extends SingletonComponentBase {

    public final Provider2 applicationScopeProvider;

    public final Provider2 databaseProvider;

    public final Provider2 hikeDaoProvider;

    public final Provider2 tokenManagerProvider;

    public final Provider2 settingsStoreProvider;

    public final Provider2 urlOverrideInterceptorProvider;

    public final Provider2 okHttpClientProvider;

    public final Provider2 retrofitProvider;

    public final Provider2 apiClientProvider;

    public final Provider2 offlineSyncManagerProvider;

    public final Provider2 conversationDaoProvider;

    public final Provider2 messageDaoProvider;

    public final Provider2 conversationRepositoryProvider;

    public final Provider2 eventDaoProvider;

    public final Provider2 commentDaoProvider;

    public final Provider2 eventRepositoryProvider;

    public final Provider2 feedHikeDaoProvider;

    public final Provider2 authRepositoryProvider;

    public final Provider2 cachedHikeDaoProvider;

    public final Provider2 mapProviderPreferencesProvider;

    public final Provider2 networkMonitorProvider;

    /**
     * Same object as this; the builder methods pass it to the components they create.
     */
    public final SingletonCImpl selfRef;

    public final ApplicationContextModule contextModule;

    public SingletonCImpl(ApplicationContextModule contextModule) {
        this.selfRef = this;
        this.contextModule = contextModule;
        // Ids are assigned out of field order: offlineSyncManagerProvider gets 0 and
        // applicationScopeProvider gets 1. Each id is fixed to its field at construction.
        this.applicationScopeProvider = Providers.create(this, 1);
        this.databaseProvider = Providers.create(this, 3);
        this.hikeDaoProvider = Providers.create(this, 2);
        this.tokenManagerProvider = Providers.create(this, 7);
        this.settingsStoreProvider = Providers.create(this, 9);
        this.urlOverrideInterceptorProvider = Providers.create(this, 8);
        this.okHttpClientProvider = Providers.create(this, 6);
        this.retrofitProvider = Providers.create(this, 5);
        this.apiClientProvider = Providers.create(this, 4);
        this.offlineSyncManagerProvider = Providers.create(this, 0);
        this.conversationDaoProvider = Providers.create(this, 11);
        this.messageDaoProvider = Providers.create(this, 12);
        this.conversationRepositoryProvider = Providers.create(this, 10);
        this.eventDaoProvider = Providers.create(this, 13);
        this.commentDaoProvider = Providers.create(this, 14);
        this.eventRepositoryProvider = Providers.create(this, 15);
        this.feedHikeDaoProvider = Providers.create(this, 16);
        this.authRepositoryProvider = Providers.create(this, 17);
        this.cachedHikeDaoProvider = Providers.create(this, 18);
        this.mapProviderPreferencesProvider = Providers.create(this, 19);
        this.networkMonitorProvider = Providers.create(this, 20);
    }

    @Override
    public final AuthTokenStore tokenManager() {
        // Cast to AuthTokenStore; NotificationServiceCImpl uses this accessor to fill the
        // service's tokenManager field.
        return (AuthTokenStore) this.tokenManagerProvider.get();
    }

    @Override
    public final SettingsRepository settingsStore() {
        // Reads the same provider that ViewModelCImpl and ViewModelProvider read directly for
        // SettingsRepository.
        return (SettingsRepository) this.settingsStoreProvider.get();
    }

    @Override
    public final void injectSeldaNoApp(SeldaNoApp seldaNoApp) {
        // Sets the application's offlineSyncManager from the same provider that HikeListViewModel
        // and HikeMapViewModel receive in ViewModelProvider.
        seldaNoApp.offlineSyncManager = (OfflineSyncManager) this.offlineSyncManagerProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new ComponentHolder bound to this component.
        return new ComponentHolder(this.selfRef);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        ServiceComponentBuilderImpl builder;
        builder = new ServiceComponentBuilderImpl();
        // The builder is handed this component through its field before it is returned.
        builder.singletonCImpl = this.selfRef;
        return builder;
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // An empty set: no entries are registered for Hilt's fragment getContext fix.
        return Collections.EMPTY_SET;
    }
}
