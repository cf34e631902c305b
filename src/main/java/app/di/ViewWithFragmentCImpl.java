/*
 * Component for views inside fragments. It keeps only the view-model-scope component and forwards
 * the view model factory request to it, so these views use the same key map and builders as
 * ViewModelCImpl. Its builder method returns an unbound ViewComponentBuilderImpl.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentCImpl extends ViewWithFragmentComponentBase {
    public final ViewModelCImpl viewModelCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ViewModelCImpl viewModelCImpl) {
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.viewModelCImpl.getHiltInternalFactoryFactory();
    }
}
