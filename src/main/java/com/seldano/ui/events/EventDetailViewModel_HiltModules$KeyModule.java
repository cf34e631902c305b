/*
 * Registers the event-detail key in Hilt's ViewModel key set within the activity-retained
 * component; returning true only marks the entry as present.
 */
package com.seldano.ui.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class EventDetailViewModel_HiltModules$KeyModule {
  private EventDetailViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
