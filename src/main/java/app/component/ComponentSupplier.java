package app.component;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.di.SingletonCImpl;

/**
 * Creates the root component the first time the application asks for it. The int is the merged
 * lambda's kind; 17 is this supplier.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final Application application;

    public ComponentSupplier(Application application, int kind) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new SingletonCImpl(new ApplicationContextModule(this.application));
    }
}
