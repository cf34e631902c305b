/*
 * Receives incoming one-way binder calls and turns them into onStatusResult or onFlush, leaving
 * both to a subclass.
 */
package fusedlocation;

import android.os.Parcel;

import app.ipc.RemoteStub;

import com.google.android.gms.internal.location.zzc;

public abstract class FusedLocationCallbackStub extends RemoteStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean dispatchOneway(int code, Parcel data) {
        // Code 1 carries a StatusParcel read from the data, code 2 has no payload, and any other
        // code returns false, meaning not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            this.onFlush();
            return true;
        }
        StatusParcel status = (StatusParcel) zzc.zza(data, StatusParcel.CREATOR);
        zzc.zzd(data);
        this.onStatusResult(status);
        return true;
    }
}
