/*
 * Puts RegisterViewModel's key into Hilt's ViewModel key set in the activity-retained component;
 * provide's true value merely signals membership.
 */
package com.seldano.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class RegisterViewModel_HiltModules$KeyModule {
  private RegisterViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
