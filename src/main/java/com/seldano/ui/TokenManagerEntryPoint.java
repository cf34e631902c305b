/*
 * Lets code outside Hilt injection fetch the app-wide AuthTokenStore from the singleton component.
 */
package com.seldano.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import app.data.AuthTokenStore;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface TokenManagerEntryPoint {
    AuthTokenStore tokenManager();
}
