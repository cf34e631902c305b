/*
 * Puts EventsViewModel's key into Hilt's ViewModel key set in the activity-retained component;
 * provide's true result only signals that the key exists.
 */
package com.seldano.ui.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class EventsViewModel_HiltModules$KeyModule {
  private EventsViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
