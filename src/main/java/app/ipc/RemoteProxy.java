/*
 * Client side of a binder interface. Requests are parcels stamped with the interface descriptor
 * and sent through the held IBinder, and each reply is checked for a remote exception. A call goes
 * newRequest, then the caller writes its arguments, then one of the transact methods, which
 * recycles the request parcel. transactUnchecked returns the reply like transact but throws
 * RemoteException unchecked; transactOneway recycles both parcels and returns nothing.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    public final IBinder remote;

    /**
     * The interface descriptor written as the token of every new request.
     */
    public final String DESCRIPTOR;

    public final int kind;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.DESCRIPTOR = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * Returns the reply parcel, which the caller must recycle. If the call throws a
     * RuntimeException, including one rebuilt from the reply by readException, or a
     * RemoteException, the reply is recycled before rethrowing.
     */
    public Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the caller reads any results.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled in every outcome, so callers must not touch it after this
            // call.
            data.recycle();
        }
    }

    public Parcel newRequest() {
        switch (this.kind) {
            case 1:
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(this.DESCRIPTOR);
                return data;
            default:
                Parcel data2 = Parcel.obtain();
                data2.writeInterfaceToken(this.DESCRIPTOR);
                return data2;
        }
    }

    public Parcel transactUnchecked(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (RemoteException e) {
            // Rethrown without a declared checked exception, so callers can receive
            // RemoteException at runtime with no throws clause.
            throw RemoteProxy.<RuntimeException>sneakyThrow(e);
        }
    }

    public void transactOneway(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                // Both parcels are recycled here; nothing from the reply reaches the caller beyond
                // a possible exception.
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw RemoteProxy.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
