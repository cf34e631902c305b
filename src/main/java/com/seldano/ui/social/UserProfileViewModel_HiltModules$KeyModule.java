package com.seldano.ui.social;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class UserProfileViewModel_HiltModules$KeyModule {
  private UserProfileViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds UserProfileViewModel's key to the set the ViewModel factory checks before injecting.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
