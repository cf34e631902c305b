/*
 * Builds the root component's bindings on demand. Each instance is tied to one id, and get()
 * switches on that id to construct the matching object. Its dependencies are pulled through the
 * component's other providers, so chains resolve lazily. For example, the API service case reads
 * retrofitProvider, the Retrofit case reads okHttpClientProvider, and the OkHttp case reads
 * tokenManagerProvider and urlOverrideInterceptorProvider, whose interceptor in turn reads
 * settingsStoreProvider.
 */
package app.support;

import android.content.Context;

import com.seldano.data.local.SeldaNoDatabase;
import com.seldano.di.AppModule;
import com.seldano.di.NetworkModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.auth.AuthRepository;
import app.auth.ConversationRepository;
import app.auth.EventRepository;
import app.data.AuthTokenStore;
import app.data.CommentDao;
import app.data.ConversationDao;
import app.data.EventDao;
import app.data.HikeDao;
import app.data.MapProviderPreferences;
import app.data.MessageDaoApi;
import app.data.SettingsRepository;
import app.di.SingletonCImpl;
import app.inject.Provider2;
import app.inject.SingleInstanceProvider;
import app.net.BackendApi;
import app.network.NetworkMonitor;

import kotlinx.coroutines.CoroutineScope;
import network.AuthInterceptor;
import network.UrlOverrideInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import sync.offline.OfflineSyncManager;

/**
 * The root component's switching provider: the id selects the binding it builds, create() makes it
 * a singleton. Ids are those SingletonCImpl hands out; each reads its dependencies from the
 * component's providers.
 */
public final class Providers implements Provider2 {
    public final SingletonCImpl singletonCImpl;
    public final int id;

    public Providers(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    public static Provider2 create(SingletonCImpl singletonCImpl, int id) {
        // Callers receive the instance wrapped by SingleInstanceProvider.of, not the bare switch.
        return SingleInstanceProvider.of(new Providers(singletonCImpl, id));
    }

    @Override
    public final Object get() {
        SingletonCImpl c = this.singletonCImpl;
        // The application context is resolved on every call, even for ids that do not use it.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule);
        switch (this.id) {
            case 0:
                // The sync manager takes the application scope, the hike DAO and the API client,
                // each from its provider.
                return new OfflineSyncManager(context, (CoroutineScope) c.applicationScopeProvider.get(),
                        (HikeDao) c.hikeDaoProvider.get(), (BackendApi) c.apiClientProvider.get());
            case 1:
                return AppModule.INSTANCE.provideApplicationScope();
            case 2:
                // Every DAO case reads databaseProvider, so each DAO request goes through the
                // database binding, which case 3 builds from the context.
                return AppModule.INSTANCE.providePendingLocalHikeDao((SeldaNoDatabase) c.databaseProvider.get());
            case 3:
                return AppModule.INSTANCE.provideDatabase(context);
            case 4:
                return NetworkModule.INSTANCE.provideApiService((Retrofit) c.retrofitProvider.get());
            case 5:
                return NetworkModule.INSTANCE.provideRetrofit((OkHttpClient) c.okHttpClientProvider.get());
            case 6:
                // The AuthInterceptor is constructed here around the token store from
                // tokenManagerProvider, while the URL override interceptor comes from its own
                // provider.
                return NetworkModule.INSTANCE.provideOkHttp(new AuthInterceptor((AuthTokenStore) c.tokenManagerProvider.get()),
                        (UrlOverrideInterceptor) c.urlOverrideInterceptorProvider.get());
            case 7:
                return new AuthTokenStore(context);
            case 8:
                return new UrlOverrideInterceptor((SettingsRepository) c.settingsStoreProvider.get());
            case 9:
                return new SettingsRepository(context);
            case 10:
                // ConversationRepository takes the shared API client plus the conversation and
                // message DAOs.
                return new ConversationRepository((BackendApi) c.apiClientProvider.get(),
                        (ConversationDao) c.conversationDaoProvider.get(), (MessageDaoApi) c.messageDaoProvider.get());
            case 11:
                return AppModule.INSTANCE.provideCachedConversationDao((SeldaNoDatabase) c.databaseProvider.get());
            case 12:
                return AppModule.INSTANCE.provideCachedMessageDao((SeldaNoDatabase) c.databaseProvider.get());
            case 13:
                return AppModule.INSTANCE.provideCachedEventDao((SeldaNoDatabase) c.databaseProvider.get());
            case 14:
                return AppModule.INSTANCE.provideCachedEventCommentDao((SeldaNoDatabase) c.databaseProvider.get());
            case 15:
                // EventRepository takes the API client, the event and comment DAOs, and the
                // application scope.
                return new EventRepository((BackendApi) c.apiClientProvider.get(), (EventDao) c.eventDaoProvider.get(),
                        (CommentDao) c.commentDaoProvider.get(), (CoroutineScope) c.applicationScopeProvider.get());
            case 16:
                return AppModule.INSTANCE.provideCachedFeedHikeDao((SeldaNoDatabase) c.databaseProvider.get());
            case 17:
                return new AuthRepository((BackendApi) c.apiClientProvider.get(), (AuthTokenStore) c.tokenManagerProvider.get());
            case 18:
                return AppModule.INSTANCE.provideCachedHikeDao((SeldaNoDatabase) c.databaseProvider.get());
            case 19:
                return new MapProviderPreferences(context);
            case 20:
                // Constructing the monitor registers its network callback straight away, at the
                // point this case runs.
                return new NetworkMonitor(context);
            default:
                // Any id outside 0 to 20 throws an AssertionError carrying that id.
                throw new AssertionError(this.id);
        }
    }
}
