/*
 * Binds EventViewModel, keyed under this module, into Hilt's ViewModel map for the ViewModel
 * component so the Hilt factory can build it; no instances.
 */
package com.seldano.ui.events;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.event.detail.EventViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class EventDetailViewModel_HiltModules$BindsModule {
  private EventDetailViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(EventViewModel vm);
}
