/*
 * Sends the two callbacks to a remote object as one-way transactions, using the codes the stub
 * dispatches on.
 */
package fusedlocation;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc.RemoteProxy;

import com.google.android.gms.internal.location.zzc;

public final class FusedLocationProxy extends RemoteProxy implements FusedLocationCallback {
    public FusedLocationProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }

    @Override
    public final void onStatusResult(StatusParcel status) {
        Parcel data = newRequest();
        zzc.zzb(data, status);
        // The status is written into the request parcel before it is sent as code 1.
        transactOneway(1, data);
    }

    @Override
    public final void onFlush() {
        transactOneway(2, newRequest());
    }
}
