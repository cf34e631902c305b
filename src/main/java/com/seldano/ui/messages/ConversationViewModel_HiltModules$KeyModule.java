package com.seldano.ui.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ConversationViewModel_HiltModules$KeyModule {
  private ConversationViewModel_HiltModules$KeyModule() {
  }

  /**
   * Adds ConversationViewModel's key to the set the ViewModel factory checks before injecting.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
