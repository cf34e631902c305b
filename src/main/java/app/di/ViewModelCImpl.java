/*
 * View-model-scope component. It injects MainActivity, supplies the class-name keys of every Hilt
 * view model, and creates builders for the view, fragment and view model components.
 * getHiltInternalFactoryFactory pairs the key map with a fresh ViewModelComponentBuilderImpl. That
 * builder later yields a HiltViewModelMapImpl whose providers build the view models. The singleton
 * and activity-retained components it holds are passed down, so every builder it returns reaches
 * the same shared providers.
 */
package app.di;

import com.seldano.MainActivity;
import com.seldano.ui.admin.AdminViewModel_HiltModules$KeyModule;
import com.seldano.ui.auth.LoginViewModel_HiltModules$KeyModule;
import com.seldano.ui.auth.RegisterViewModel_HiltModules$KeyModule;
import com.seldano.ui.detail.HikeDetailViewModel_HiltModules$KeyModule;
import com.seldano.ui.events.EventDetailViewModel_HiltModules$KeyModule;
import com.seldano.ui.events.EventsViewModel_HiltModules$KeyModule;
import com.seldano.ui.gallery.PhotoGalleryViewModel_HiltModules$KeyModule;
import com.seldano.ui.main.MainViewModel_HiltModules$KeyModule;
import com.seldano.ui.map.MapViewModel_HiltModules$KeyModule;
import com.seldano.ui.messages.ConversationViewModel_HiltModules$KeyModule;
import com.seldano.ui.messages.ConversationsViewModel_HiltModules$KeyModule;
import com.seldano.ui.profile.ProfileViewModel_HiltModules$KeyModule;
import com.seldano.ui.settings.SettingsViewModel_HiltModules$KeyModule;
import com.seldano.ui.social.FeedViewModel_HiltModules$KeyModule;
import com.seldano.ui.social.UserProfileViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import app.component.FragmentComponentBuilderImpl;
import app.data.SettingsRepository;

import app.inject.MapBuilder;
import app.inject.MapProvider;

import java.util.Collections;
import java.util.Map;

public final class ViewModelCImpl extends ViewModelComponentBase {
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SingletonCImpl singletonCImpl;
    /**
     * Points at this instance; fragmentComponentBuilder passes it on as the third component.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Reads the singleton's settings provider directly, the same one settingsStore() returns,
        // and casts it to SettingsRepository.
        mainActivity.settingsRepository = (SettingsRepository) this.singletonCImpl.settingsStoreProvider.get();
    }

    @Override
    public final Map getViewModelKeys() {
        // A new map is built on every call, and getHiltInternalFactoryFactory calls this each time
        // it runs.
        MapBuilder mapBuilder = new MapBuilder(0);
        Map keys = mapBuilder.map;
        // Keys are the binary names of the view model classes.
        keys.put("admin.ui.AdminViewModel", AdminViewModel_HiltModules$KeyModule.provide());
        keys.put("app.chat.ConversationDetailViewModel", ConversationViewModel_HiltModules$KeyModule.provide());
        keys.put("app.chat.ConversationListViewModel", ConversationsViewModel_HiltModules$KeyModule.provide());
        keys.put("app.event.detail.EventViewModel", EventDetailViewModel_HiltModules$KeyModule.provide());
        keys.put("app.event.detail.EventsViewModel", EventsViewModel_HiltModules$KeyModule.provide());
        keys.put("app.ui.FeedViewModel", FeedViewModel_HiltModules$KeyModule.provide());
        keys.put("app.activity.HikeDetailViewModel", HikeDetailViewModel_HiltModules$KeyModule.provide());
        keys.put("app.auth2.LoginViewModel", LoginViewModel_HiltModules$KeyModule.provide());
        // Key strings and key module names differ. app.actions.HikeListViewModel takes
        // MainViewModel_HiltModules$KeyModule here and mainViewModelProvider in
        // HiltViewModelMapImpl, so both maps must list a view model under the same string.
        keys.put("app.actions.HikeListViewModel", MainViewModel_HiltModules$KeyModule.provide());
        keys.put("app.hike.map.HikeMapViewModel", MapViewModel_HiltModules$KeyModule.provide());
        keys.put("app.media.MediaViewModel", PhotoGalleryViewModel_HiltModules$KeyModule.provide());
        keys.put("app.profile.sync.ChangePasswordModel", ProfileViewModel_HiltModules$KeyModule.provide());
        keys.put("app.auth2.RegisterViewModel", RegisterViewModel_HiltModules$KeyModule.provide());
        keys.put("app.account.SettingsViewModel", SettingsViewModel_HiltModules$KeyModule.provide());
        keys.put("app.ui.UserProfileViewModel", UserProfileViewModel_HiltModules$KeyModule.provide());
        // These 15 keys match HiltViewModelMapImpl.getHiltViewModelMap string for string. A view
        // model listed here but missing there would have a key with no provider.
        Map map = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
        return new MapProvider(map);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Returned with no view set; callers must call view before build.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder receives all three components, so what it builds can draw on each
        // scope.
        return new FragmentComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl);
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new, empty builder on each call; savedStateHandle and viewModelLifecycle must be set
        // before build.
        return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory gets the key map and its own builder instance, separate from any builder
        // returned by getViewModelComponentBuilder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl)
        );
    }
}
