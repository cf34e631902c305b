/*
 * Holds the bindings for one view model scope: a provider per view model, keyed by class name,
 * plus the SavedStateHandle those view models may read. Each provider carries an integer id that
 * ViewModelProvider.get switches on to choose which view model to construct. The id given here,
 * the key it is stored under and the case in ViewModelProvider must therefore line up.
 * ViewModelComponentBuilderImpl.build creates one instance per handle, and a view model is only
 * constructed when its provider's get runs.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.Map;

import app.inject.MapBuilder;
import app.inject.MapProvider;

public final class HiltViewModelMapImpl extends ViewModelMapComponentBase {

    public final ViewModelProvider adminViewModelProvider;

    public final ViewModelProvider conversationViewModelProvider;

    public final ViewModelProvider conversationsViewModelProvider;

    public final ViewModelProvider eventDetailViewModelProvider;

    public final ViewModelProvider eventsViewModelProvider;

    public final ViewModelProvider feedViewModelProvider;

    public final ViewModelProvider hikeDetailViewModelProvider;

    public final ViewModelProvider loginViewModelProvider;

    public final ViewModelProvider mainViewModelProvider;

    public final ViewModelProvider mapViewModelProvider;

    public final ViewModelProvider photoGalleryViewModelProvider;

    public final ViewModelProvider profileViewModelProvider;

    public final ViewModelProvider registerViewModelProvider;

    public final ViewModelProvider settingsViewModelProvider;

    /**
     * ViewModelProvider reads this for the view models whose constructors take a handle (ids 6, 9
     * and 10). It is fixed per instance, so every view model built from this map sees the same
     * handle.
     */
    public final SavedStateHandle savedStateHandle;

    public final ViewModelProvider userProfileViewModelProvider;

    public HiltViewModelMapImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
        // Assigned before the providers are created; the providers hold this instance and read the
        // handle only later, inside get.
        this.savedStateHandle = savedStateHandle;
        // Ids 0 to 14 match the cases in ViewModelProvider.get; an id outside that range makes get
        // throw AssertionError.
        this.adminViewModelProvider = new ViewModelProvider(singletonCImpl, this, 0);
        this.conversationViewModelProvider = new ViewModelProvider(singletonCImpl, this, 1);
        this.conversationsViewModelProvider = new ViewModelProvider(singletonCImpl, this, 2);
        this.eventDetailViewModelProvider = new ViewModelProvider(singletonCImpl, this, 3);
        this.eventsViewModelProvider = new ViewModelProvider(singletonCImpl, this, 4);
        this.feedViewModelProvider = new ViewModelProvider(singletonCImpl, this, 5);
        this.hikeDetailViewModelProvider = new ViewModelProvider(singletonCImpl, this, 6);
        this.loginViewModelProvider = new ViewModelProvider(singletonCImpl, this, 7);
        this.mainViewModelProvider = new ViewModelProvider(singletonCImpl, this, 8);
        this.mapViewModelProvider = new ViewModelProvider(singletonCImpl, this, 9);
        this.photoGalleryViewModelProvider = new ViewModelProvider(singletonCImpl, this, 10);
        this.profileViewModelProvider = new ViewModelProvider(singletonCImpl, this, 11);
        this.registerViewModelProvider = new ViewModelProvider(singletonCImpl, this, 12);
        this.settingsViewModelProvider = new ViewModelProvider(singletonCImpl, this, 13);
        this.userProfileViewModelProvider = new ViewModelProvider(singletonCImpl, this, 14);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns an empty map: no assisted factories are registered.
        return Collections.EMPTY_MAP;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Each call builds the map anew from a new MapBuilder.
        Map providers = new MapBuilder(0).map;
        // Keys are the binary names of the view model classes.
        providers.put("admin.ui.AdminViewModel", this.adminViewModelProvider);
        providers.put("app.chat.ConversationDetailViewModel", this.conversationViewModelProvider);
        providers.put("app.chat.ConversationListViewModel", this.conversationsViewModelProvider);
        providers.put("app.event.detail.EventViewModel", this.eventDetailViewModelProvider);
        providers.put("app.event.detail.EventsViewModel", this.eventsViewModelProvider);
        providers.put("app.ui.FeedViewModel", this.feedViewModelProvider);
        providers.put("app.activity.HikeDetailViewModel", this.hikeDetailViewModelProvider);
        providers.put("app.auth2.LoginViewModel", this.loginViewModelProvider);
        // Worked trace: key app.actions.HikeListViewModel maps to mainViewModelProvider, whose id
        // 8 makes ViewModelProvider.get construct a HikeListViewModel.
        providers.put("app.actions.HikeListViewModel", this.mainViewModelProvider);
        providers.put("app.hike.map.HikeMapViewModel", this.mapViewModelProvider);
        providers.put("app.media.MediaViewModel", this.photoGalleryViewModelProvider);
        providers.put("app.profile.sync.ChangePasswordModel", this.profileViewModelProvider);
        providers.put("app.auth2.RegisterViewModel", this.registerViewModelProvider);
        providers.put("app.account.SettingsViewModel", this.settingsViewModelProvider);
        providers.put("app.ui.UserProfileViewModel", this.userProfileViewModelProvider);
        // Wrapped read-only with Collections.unmodifiableMap so callers cannot change the
        // bindings, then handed to MapProvider.
        Map map = providers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(providers);
        return new MapProvider(map);
    }
}
