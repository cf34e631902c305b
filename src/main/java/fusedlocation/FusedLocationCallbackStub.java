package fusedlocation;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends h5.b_2 implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        // This descriptor must match the interface token the remote side writes.
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean g(int code, Parcel data) {
        // Code 1 carries a StatusParcel, and code 2 is a flush with no payload. Any other code
        // returns false as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            this.onFlush();
            return true;
        }
        StatusParcel status = (StatusParcel) ScreenStrings.readParcelable(data, StatusParcel.CREATOR);
        // Reading finishes before dispatch, so the callback never sees a partly read parcel.
        ScreenStrings.finishReading(data);
        this.onStatusResult(status);
        return true;
    }
}
