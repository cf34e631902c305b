package com.seldano.ui.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class PhotoGalleryViewModel_HiltModules$KeyModule {
  private PhotoGalleryViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds PhotoGalleryViewModel's key to the set the ViewModel factory checks before injecting.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
