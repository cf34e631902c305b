/*
 * Lets code outside Hilt injection fetch the app-wide SettingsRepository from the singleton
 * component through settingsStore.
 */
package com.seldano.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import app.data.SettingsRepository;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SettingsStoreEntryPoint {
    SettingsRepository settingsStore();
}
