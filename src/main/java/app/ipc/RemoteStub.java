/*
 * Server side of a binder interface: the constructor registers this object under the given
 * descriptor, and onTransact routes each incoming call. Codes above 16777215, the last code for
 * interface calls, go to Binder's own handling first. Lower codes must carry the matching
 * interface token. kind then picks the handler: 0 gives dispatchWithReply, 1 gives
 * dispatchDefault, and any other value gives dispatchOneway, which gets no reply parcel.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    /** Selects which dispatch method handles incoming transactions. */
    public final int kind;

    public RemoteStub(String str, int kind) {
        this.kind = kind;
        // attachInterface lets queryLocalInterface with this descriptor return this object to
        // callers in the same process.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.kind) {
            default:
                return this;
        }
    }

    public abstract boolean dispatchWithReply(int i, Parcel parcel, Parcel parcel2);

    public abstract boolean dispatchOneway(int i, Parcel parcel);

    public boolean dispatchDefault(int code, Parcel data, Parcel reply) {
        // Returning false reports the code as not handled.
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.kind) {
            case 0:
                if (code > 16777215) {
                    // If Binder's handling does not claim the code, the call still falls through
                    // to the handler below.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException if the request's token names a
                    // different interface.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchWithReply(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchDefault(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchOneway(code, data);
        }
    }
}
