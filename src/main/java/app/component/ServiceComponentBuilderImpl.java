/*
 * Hilt service component builder: service() stores the service, and build() creates a
 * NotificationServiceCImpl around the singleton component.
 */
package app.component;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import app.di.NotificationServiceCImpl;
import app.di.SingletonCImpl;

import java.util.Objects;

/**
 * Service component builder; SingletonCImpl sets the field after construction.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public SingletonCImpl singletonCImpl;
    public Service service;

    @Override
    public final ServiceComponentBuilderImpl service(Service service) {
        Objects.requireNonNull(service);
        this.service = service;
        return this;
    }

    @Override
    public final NotificationServiceCImpl build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        // build passes singletonCImpl exactly as it stands at that moment, so the new component
        // gets whatever SingletonCImpl has assigned by then, null included.
        return new NotificationServiceCImpl(this.singletonCImpl);
    }
}
