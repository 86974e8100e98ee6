/*
 * Rebuilds a Status from a Parcel in the SafeParcelable layout. It reads a string (id 2), two ints
 * (ids 3 and 4) and two booleans (ids 5 and 6) until the object's end, skipping any other id.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // Fields absent from the parcel stay 0, false or null.
        int firstValue = 0;
        int secondValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast takes the header's low 16 bits as the field id.
            switch ((char)header) {
                case 2: {
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(name, firstValue, secondValue, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int n) {
        // The array's n entries start out null.
        return new Status[n];
    }
}
