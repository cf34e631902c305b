/*
 * Supplies the activity-retained lifecycle by calling the Hilt lifecycle module factory on each
 * get; it keeps no state and takes no inputs.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import app.inject.Provider2;

public final class ActivityRetainedLifecycleProvider implements Provider2 {
    public ActivityRetainedLifecycleProvider() {
    }

    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
