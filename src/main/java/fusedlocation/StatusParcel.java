/*
 * Wraps one Status so it can travel in a Parcel in the safe-parcel layout: an object header, then
 * field 1 holding the status.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new Parcelable.Creator<StatusParcel>() {
        @Override
        public StatusParcel createFromParcel(Parcel parcel) {
            // validateObjectHeader reads the header and returns the parcel position where this
            // object ends, which bounds the field loop.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Stays null if the parcel has no field 1.
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Unknown field ids are skipped, not rejected, so a parcel with extra fields can
                // still be read.
                if (SafeParcelReader.getFieldId(header) == 1) status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            // Throws if the read position did not land exactly on end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StatusParcel(status);
        }

        @Override
        public StatusParcel[] newArray(int size) {
            return new StatusParcel[size];
        }
    };
    public final Status status;

    public StatusParcel(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // status is written as field 1, between the begin and finish calls that share header.
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        // Fills in the total length at the header position that beginObjectHeader reserved.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
