/*
 * Binds AdminViewModel into Hilt's ViewModel map within the ViewModel component, so Hilt's factory
 * can build it; the private constructor blocks instantiation.
 */
package com.seldano.ui.admin;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import admin.ui.AdminViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class AdminViewModel_HiltModules$BindsModule {
  private AdminViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(AdminViewModel vm);
}
