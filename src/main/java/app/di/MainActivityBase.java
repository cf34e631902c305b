/*
 * Lazily creates the Hilt activity component manager and registers injection in the constructor.
 * It also ties the saved-state holder to the activity's lifecycle: the holder is fetched in
 * onCreate and cleared in onDestroy.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.seldano.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Activity base that owns the activity component manager; MainActivityInjector injects the activity
 * once its context is available, and hiltViewModel() gets Hilt's factory from here.
 */
public abstract class MainActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {
    public boolean injected;
    private ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    public MainActivityBase() {
        // Registering in the constructor puts the listener in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new MainActivityInjector((MainActivity) this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is read after super.onCreate, and extras are set only when the holder reports
        // itself invalid.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate never reached the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
