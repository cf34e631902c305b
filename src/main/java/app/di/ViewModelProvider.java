/*
 * Builds one view model per call. The id chosen when HiltViewModelMapImpl created this provider
 * selects a switch case, and that case constructs its view model from dependencies fetched from
 * the singleton component's providers. Some view models also take the owning map's
 * SavedStateHandle, or the application context from the singleton's context module. A new view
 * model is constructed on every get; whether dependencies are shared is up to the singleton
 * providers.
 */
package app.di;

import app.ui.FeedViewModel;
import app.ui.UserProfileViewModel;

import app.auth.AuthRepository;
import app.auth.ConversationRepository;
import app.auth.EventRepository;
import app.data.AuthTokenStore;
import app.data.CommentDao;
import app.data.ConversationDao;
import app.data.EventDao;
import app.data.CachedHikeListDao;
import app.data.CachedFeedHikeDao;
import app.data.HikeDao;
import app.data.MapProviderPreferences;
import app.data.SettingsRepository;
import app.net.BackendApi;
import app.network.NetworkMonitor;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import sync.offline.OfflineSyncManager;

import app.activity.HikeDetailViewModel;

import app.event.detail.EventsViewModel;
import app.event.detail.EventViewModel;

import app.actions.HikeListViewModel;

import app.hike.map.HikeMapViewModel;

import app.inject.Provider2;

public final class ViewModelProvider implements Provider2 {
    /**
     * Must be 0 to 14, as assigned in HiltViewModelMapImpl; any other value reaches the default
     * case.
     */
    public final int id;
    public final SingletonCImpl singletonCImpl;
    /**
     * Owner of this provider, read only for its savedStateHandle.
     */
    public final HiltViewModelMapImpl hiltViewModelMapImpl;

    public ViewModelProvider(SingletonCImpl singletonCImpl2, HiltViewModelMapImpl hiltViewModelMapImpl, int i) {
        this.singletonCImpl = singletonCImpl2;
        this.hiltViewModelMapImpl = hiltViewModelMapImpl;
        this.id = i;
    }

    @Override
    public final Object get() {
        // The type a dependency is used as comes from the cast. A wrong pairing fails with
        // ClassCastException only when that view model is built.
        switch (this.id) {
            case 0:
                // Id 0 needs a single dependency, the backend API client.
                return new admin.ui.AdminViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get());
            case 1:
                // Id 1 takes the conversation DAO alongside the repository, while id 2 below takes
                // only the repository.
                return new app.chat.ConversationDetailViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get(), (ConversationRepository) this.singletonCImpl.conversationRepositoryProvider.get(), (ConversationDao) this.singletonCImpl.conversationDaoProvider.get());
            case 2:
                return new app.chat.ConversationListViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get(), (ConversationRepository) this.singletonCImpl.conversationRepositoryProvider.get());
            case 3:
                return new EventViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get(), (EventDao) this.singletonCImpl.eventDaoProvider.get(), (CommentDao) this.singletonCImpl.commentDaoProvider.get());
            case 4:
                return new EventsViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get(), (EventRepository) this.singletonCImpl.eventRepositoryProvider.get());
            case 5:
                // Id 5 uses feedHikeDaoProvider cast to CachedFeedHikeDao, a provider separate
                // from hikeDaoProvider and cachedHikeDaoProvider.
                return new FeedViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get(), (CachedFeedHikeDao) this.singletonCImpl.feedHikeDaoProvider.get());
            case 6:
                // Ids 6, 9 and 10 pass the owning map's savedStateHandle, so these view models
                // share the handle given to ViewModelComponentBuilderImpl.
                return new HikeDetailViewModel(this.hiltViewModelMapImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.contextModule), (BackendApi) this.singletonCImpl.apiClientProvider.get(), (SettingsRepository) this.singletonCImpl.settingsStoreProvider.get());
            case 7:
                // Arguments follow each constructor's parameter order: LoginViewModel gets the
                // auth repository first and the backend client last.
                return new app.auth2.LoginViewModel((AuthRepository) this.singletonCImpl.authRepositoryProvider.get(), (SettingsRepository) this.singletonCImpl.settingsStoreProvider.get(), (BackendApi) this.singletonCImpl.apiClientProvider.get());
            case 8:
                // Ids 6, 8, 9 and 11 get the application context through
                // ApplicationContextModule_ProvideContextFactory rather than a provider field.
                return new HikeListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.contextModule), (BackendApi) this.singletonCImpl.apiClientProvider.get(), (AuthRepository) this.singletonCImpl.authRepositoryProvider.get(), (HikeDao) this.singletonCImpl.hikeDaoProvider.get(), (CachedHikeListDao) this.singletonCImpl.cachedHikeDaoProvider.get(), (OfflineSyncManager) this.singletonCImpl.offlineSyncManagerProvider.get());
            case 9:
                // Id 9 takes eight arguments, the most of any case, and shares the HikeDao and
                // OfflineSyncManager providers with id 8.
                return new HikeMapViewModel(this.hiltViewModelMapImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.contextModule), (BackendApi) this.singletonCImpl.apiClientProvider.get(), (MapProviderPreferences) this.singletonCImpl.mapProviderPreferencesProvider.get(), (NetworkMonitor) this.singletonCImpl.networkMonitorProvider.get(), (SettingsRepository) this.singletonCImpl.settingsStoreProvider.get(), (HikeDao) this.singletonCImpl.hikeDaoProvider.get(), (OfflineSyncManager) this.singletonCImpl.offlineSyncManagerProvider.get());
            case 10:
                return new app.media.MediaViewModel(this.hiltViewModelMapImpl.savedStateHandle, (BackendApi) this.singletonCImpl.apiClientProvider.get());
            case 11:
                return new app.profile.sync.ChangePasswordModel((BackendApi) this.singletonCImpl.apiClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.contextModule));
            case 12:
                // Ids 12 and 13 read the token store provider, the same one
                // NotificationServiceCImpl uses for the notification service.
                return new app.auth2.RegisterViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get(), (AuthTokenStore) this.singletonCImpl.tokenManagerProvider.get());
            case 13:
                return new app.account.SettingsViewModel((SettingsRepository) this.singletonCImpl.settingsStoreProvider.get(), (MapProviderPreferences) this.singletonCImpl.mapProviderPreferencesProvider.get(), (AuthTokenStore) this.singletonCImpl.tokenManagerProvider.get(), (AuthRepository) this.singletonCImpl.authRepositoryProvider.get());
            case 14:
                return new UserProfileViewModel((BackendApi) this.singletonCImpl.apiClientProvider.get());
            default:
                // Example: a provider made with id 15 throws AssertionError carrying 15 the first
                // time get is called.
                throw new AssertionError(this.id);
        }
    }
}
