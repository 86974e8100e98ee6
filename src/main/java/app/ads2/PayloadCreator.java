/*
 * Rebuilds a Payload from a Parcel in the SafeParcelable layout. It reads field headers up to the
 * object's end and passes all eight values to the constructor.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's fields
        // stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        ArrayList<String> firstList = null;
        ArrayList<String> secondList = null;

        // Fields absent from the parcel keep these defaults, false here and null above.
        boolean firstFlag = false, secondFlag = false, thirdFlag = false, fourthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id; the whole
            // header is still passed on so the field's size can be read.
            switch ((char)header) {
                case 2: {
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    firstList = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 7: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    secondList = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                default:
                    // Unknown ids, including 1, are skipped by their encoded size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // The arguments follow field ids 2 to 9 in order; keep them aligned with the cases above.
        return new Payload(firstString, secondString, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Payload[n];
    }
}
