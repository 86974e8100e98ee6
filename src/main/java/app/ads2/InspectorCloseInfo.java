/*
 * Carries the error the ad inspector closed with as a safe parcelable, with code, message and
 * domain written under field ids 1, 2 and 3.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The error the ad inspector closed with: code, message and domain as fields 1 to 3.
 */
public final class InspectorCloseInfo extends AbstractSafeParcelable {
    public final int code;
    public final String message;
    public final String domain;

    public InspectorCloseInfo(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so that finishObjectHeader can write the object's total size
        // once all fields are in.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // Passing false means a null string is left out of the stream, so the reader finds that
        // field absent.
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.writeString(parcel, 3, domain, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
