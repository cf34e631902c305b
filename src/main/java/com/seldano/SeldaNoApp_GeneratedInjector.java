/*
 * Declares a Hilt entry point in the app-wide singleton component; Hilt implements its method to
 * inject the SeldaNoApp application's dependencies.
 */
package com.seldano;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeldaNoApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SeldaNoApp_GeneratedInjector {
  void injectSeldaNoApp(SeldaNoApp seldaNoApp);
}
