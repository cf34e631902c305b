package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusParcel extends a5.a_2 {
    /**
     * Readers such as FusedLocationCallbackStub rebuild instances through CREATOR.
     */
    public static final Parcelable.Creator<StatusParcel> CREATOR = new androidx.fragment.app.b_2(12);
    public final Status status;

    public StatusParcel(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = i1.c_2.R(20293, parcel);
        // status is written as field 1, between the R and U calls that share header.
        i1.c_2.K(parcel, 1, this.status, flags);
        i1.c_2.U(header, parcel);
    }
}
