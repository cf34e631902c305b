/*
 * Adds HikeDetailViewModel's key to the Hilt ViewModel key set in the activity-retained component;
 * the true return value only marks membership.
 */
package com.seldano.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class HikeDetailViewModel_HiltModules$KeyModule {
  private HikeDetailViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
