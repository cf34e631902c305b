/*
 * Hilt activity component builder: activity() stores the activity, and build() creates a
 * ViewModelCImpl from the two parent components given at construction.
 */
package app.component;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelCImpl;

import java.util.Objects;

/**
 * Activity component builder.
 */
public final class Keyset implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public Activity activity;

    public Keyset(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final Keyset activity(Activity activity) {
        // Null is rejected at once with NullPointerException. A second call replaces the stored
        // activity and returns the same builder.
        Objects.requireNonNull(activity);
        this.activity = activity;
        return this;
    }

    @Override
    public final ViewModelCImpl build() {
        // Fails with IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }
}
