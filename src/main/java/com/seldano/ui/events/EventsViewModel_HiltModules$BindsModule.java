/*
 * Binds EventsViewModel as a ViewModel in Hilt's map for the ViewModel component so the Hilt
 * factory can create it; the private constructor blocks instances.
 */
package com.seldano.ui.events;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.event.detail.EventsViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class EventsViewModel_HiltModules$BindsModule {
  private EventsViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(EventsViewModel vm);
}
