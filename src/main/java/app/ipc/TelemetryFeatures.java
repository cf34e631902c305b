/*
 * Declares one Play services feature, client telemetry at version 1, and an array holding it.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] allFeatures = {clientTelemetry};
}
