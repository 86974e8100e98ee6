/*
 * Serializes UserAttributeParcel in the SafeParcel format. write lays out a header-framed object
 * of numbered fields, and createFromParcel walks those fields until the end position, keeping
 * defaults for any field it does not see. Field order in the parcel does not matter to the reader,
 * because each field is picked by its id. A null long, double or string is left out on write and
 * read back as null.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserAttributeParcelCreator implements Parcelable.Creator {
    public UserAttributeParcelCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttributeParcel[size];
    }

    /**
     * Reads fields by id until the end position: 1 version code, 2 name, 3 timestamp, 4 long, 5
     * float, 6 string, 7 origin, 8 double. Unknown ids are skipped. Numeric fields with size 0 are
     * read as null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, which bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // An absent version code stays 0, so the constructor uses the double field rather than the
        // float.
        long timestamp = 0L;
        int versionCode = 0;
        while (true) {
            if (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which the cases match as the
                // field id.
                switch ((char) header) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        timestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        int longSize = SafeParcelReader.readSize(parcel, header);
                        // A size of 0 reads as null; any size other than 0 or 8 throws.
                        if (longSize == 0) {
                            longValue = null;
                            break;
                        } else {
                            if (longSize != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + longSize, parcel);
                            longValue = parcel.readLong();
                            break;
                        }
                    case 5:
                        int floatSize = SafeParcelReader.readSize(parcel, header);
                        if (floatSize == 0) {
                            floatValue = null;
                            break;
                        } else {
                            if (floatSize != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + floatSize, parcel);
                            floatValue = parcel.readFloat();
                            break;
                        }
                    case 6:
                        stringValue = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        origin = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        int doubleSize = SafeParcelReader.readSize(parcel, header);
                        if (doubleSize == 0) {
                            doubleValue = null;
                            break;
                        } else {
                            if (doubleSize != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + doubleSize, parcel);
                            doubleValue = parcel.readDouble();
                            break;
                        }
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                // Checks that reading stopped exactly at the end position before building the
                // object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new UserAttributeParcel(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
        }
    }

    public static void write(UserAttributeParcel container, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        int versionCode = container.versionCode;
        // Version code, timestamp, long and double are each written as a raw header int followed
        // by the value, while strings go through SafeParcelWriter.
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        // With false, a null string writes nothing, and the reader leaves that field null.
        SafeParcelWriter.writeString(parcel, 2, container.name, false);
        long timestamp = container.timestamp;
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        Long longValue = container.longValue;
        // A null long writes no field at all, which reads back as null.
        if (longValue != null) {
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, container.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, container.origin, false);
        // No float field is written; a floating value goes out only as the double field.
        Double doubleValue = container.doubleValue;
        if (doubleValue != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        // Completes the header begun at start, so a reader can find where this object ends.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
