package com.seldano.ui.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ConversationsViewModel_HiltModules$KeyModule {
  private ConversationsViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds ConversationsViewModel's key to the set the ViewModel factory checks before injecting.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
