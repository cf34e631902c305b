/*
 * Adds AdminViewModel's key to Hilt's ViewModel key set in the activity-retained component; the
 * returned true only marks membership.
 */
package com.seldano.ui.admin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AdminViewModel_HiltModules$KeyModule {
  private AdminViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
