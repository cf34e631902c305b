package com.seldano.ui.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class MapViewModel_HiltModules$KeyModule {
  private MapViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds MapViewModel's key to the set the ViewModel factory checks before injecting.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
