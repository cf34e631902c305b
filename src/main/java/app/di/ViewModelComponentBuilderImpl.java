/*
 * Collects the two inputs a view model component needs, a SavedStateHandle and a
 * ViewModelLifecycle. From them and the shared singleton and retained components it builds a
 * HiltViewModelMapImpl. Both setters must be called before build, and each build makes a new map
 * whose providers read this builder's handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.event.ui.EventUiHelpers;

import java.util.Objects;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public SavedStateHandle savedStateHandle;
    public final SingletonCImpl singletonCImpl;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonCImpl singletonCImpl2, ActivityRetainedCImpl activityRetainedCImpl2) {
        this.singletonCImpl = singletonCImpl2;
        this.activityRetainedCImpl = activityRetainedCImpl2;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle2) {
        // Null is rejected when set, so a missing input at build means the setter was never
        // called.
        Objects.requireNonNull(savedStateHandle2);
        this.savedStateHandle = savedStateHandle2;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle2) {
        Objects.requireNonNull(viewModelLifecycle2);
        this.viewModelLifecycle = viewModelLifecycle2;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        EventUiHelpers.requireSet(this.savedStateHandle, SavedStateHandle.class);
        EventUiHelpers.requireSet(this.viewModelLifecycle, ViewModelLifecycle.class);
        // Only the handle is passed on; the lifecycle is required by the check above but is not
        // kept by the result.
        return new HiltViewModelMapImpl(this.singletonCImpl, this.activityRetainedCImpl, this.savedStateHandle);
    }
}
