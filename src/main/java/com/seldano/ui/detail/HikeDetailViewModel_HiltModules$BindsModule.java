/*
 * Binds HikeDetailViewModel as a ViewModel in Hilt's map for the ViewModel component, letting the
 * Hilt factory create it; the private constructor prevents instances.
 */
package com.seldano.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.activity.HikeDetailViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class HikeDetailViewModel_HiltModules$BindsModule {
  private HikeDetailViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(HikeDetailViewModel vm);
}
