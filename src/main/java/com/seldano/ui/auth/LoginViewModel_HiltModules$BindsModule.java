/*
 * Binds LoginViewModel into Hilt's ViewModel map within the ViewModel component so Hilt's factory
 * can create it; the class is never instantiated.
 */
package com.seldano.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.auth2.LoginViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class LoginViewModel_HiltModules$BindsModule {
  private LoginViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(LoginViewModel vm);
}
