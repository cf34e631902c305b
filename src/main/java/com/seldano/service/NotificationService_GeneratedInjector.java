/*
 * Declares a Hilt entry point installed in the service component; Hilt implements its method to
 * inject dependencies into a NotificationService instance.
 */
package com.seldano.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
