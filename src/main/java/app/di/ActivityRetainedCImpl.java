/*
 * Builds the activity-retained component. It holds the shared singleton component that its caller
 * supplies, and it exposes the retained lifecycle through a wrapped provider. Each activity
 * component builder it returns is given both components.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.component.Keyset;

import app.inject.Provider2;
import app.inject.SingleInstanceProvider;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    public final Provider2 activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The lifecycle comes from the Hilt lifecycle module factory, wrapped with
        // SingleInstanceProvider.of. getActivityRetainedLifecycle casts whatever that wrapper
        // returns.
        this.activityRetainedLifecycleProvider = SingleInstanceProvider.of(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new Keyset(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
    }
}
