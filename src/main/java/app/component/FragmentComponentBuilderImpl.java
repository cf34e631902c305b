/*
 * Hilt builder for the fragment-level component. The three parent components are fixed at
 * construction, fragment() records the fragment, and build() creates a ViewWithFragmentCImpl from
 * the parents once a fragment has been set.
 */
package app.component;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelCImpl;
import app.di.ViewWithFragmentCImpl;

import java.util.Objects;

/**
 * Fragment component builder.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ViewModelCImpl viewModelCImpl;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ViewModelCImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // A null fragment fails here with NullPointerException, so build never receives a null
        // through this method. Calling fragment again replaces the earlier one.
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
        return this;
    }

    @Override
    public final ViewWithFragmentCImpl build() {
        // Throws IllegalStateException when build runs before fragment().
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl);
    }
}
