package fusedlocation;

import android.os.IBinder;

/**
 * Wraps the remote IBinder. The descriptor and version go unchanged to the superclass.
 */
public final class FusedLocationProxy extends h5.a_2 implements FusedLocationCallback {
    public FusedLocationProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
