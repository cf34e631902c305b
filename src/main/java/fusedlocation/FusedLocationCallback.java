/*
 * Binder interface with two calls: a status result and a flush.
 */
package fusedlocation;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
    void onStatusResult(StatusParcel status);

    void onFlush();
}
