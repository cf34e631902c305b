package com.seldano.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class SettingsViewModel_HiltModules$KeyModule {
  private SettingsViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds SettingsViewModel's key to the set the ViewModel factory checks before injecting.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
