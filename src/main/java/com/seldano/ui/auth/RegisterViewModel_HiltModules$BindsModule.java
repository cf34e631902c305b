/*
 * Binds RegisterViewModel as a ViewModel in Hilt's map for the ViewModel component, letting the
 * Hilt factory build it; the private constructor prevents instances.
 */
package com.seldano.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.auth2.RegisterViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class RegisterViewModel_HiltModules$BindsModule {
  private RegisterViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(RegisterViewModel vm);
}
