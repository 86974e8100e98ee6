/*
 * Writes nullable parcelables with a presence marker, so the reading side can tell null apart from
 * a value.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the remote proxies.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    // 0 for null, else 1 followed by the parcelable itself.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The value is written inline with no class name, so the reader must already know its
            // type.
            value.writeToParcel(parcel, 0);
        }
    }
}
