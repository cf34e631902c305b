package com.seldano.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class MainViewModel_HiltModules$KeyModule {
  private MainViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds the hike list view model (app.actions.HikeListViewModel)'s key to the set the ViewModel factory checks before injecting.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
