package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcelCreator implements Parcelable.Creator {
    public UserAttributeParcelCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttributeParcel[size];
    }

    /**
     * Reads fields by id until the end position: 1 type, 2 name, 3 timestamp, 4 long, 5 float, 6
     * string, 7 origin, 8 double. Unknown ids are skipped. Numeric fields with size 0 are read as
     * null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = g8.b_2.q(parcel);
        String name = null;
        Long longval = null;
        Float fval = null;
        String stringValue = null;
        String origin = null;
        Double dval = null;
        long timestamp = 0L;
        int type = 0;
        while (true) {
            int pos = parcel.dataPosition();
            if (pos < end) {
                int readInt = parcel.readInt();
                // The cast keeps the low 16 bits as the field id. For example, 524292 is
                // 0x00080004, which is id 4.
                switch ((char) readInt) {
                    case 1:
                        type = g8.b_2.m(parcel, readInt);
                        break;
                    case 2:
                        name = g8.b_2.e(parcel, readInt);
                        break;
                    case 3:
                        timestamp = g8.b_2.n(parcel, readInt);
                        break;
                    case 4:
                        int o = g8.b_2.o(parcel, readInt);
                        if (o == 0) {
                            longval = null;
                            break;
                        } else {
                            // A long field that is present expects 8 bytes before it is read.
                            g8.b_2.s(parcel, readInt, o, 8);
                            longval = parcel.readLong();
                            break;
                        }
                    case 5:
                        int o2 = g8.b_2.o(parcel, readInt);
                        if (o2 == 0) {
                            fval = null;
                            break;
                        } else {
                            // A float field expects 4 bytes.
                            g8.b_2.s(parcel, readInt, o2, 4);
                            fval = parcel.readFloat();
                            break;
                        }
                    case 6:
                        stringValue = g8.b_2.e(parcel, readInt);
                        break;
                    case 7:
                        origin = g8.b_2.e(parcel, readInt);
                        break;
                    case 8:
                        int o3 = g8.b_2.o(parcel, readInt);
                        if (o3 == 0) {
                            dval = null;
                            break;
                        } else {
                            g8.b_2.s(parcel, readInt, o3, 8);
                            dval = parcel.readDouble();
                            break;
                        }
                    default:
                        g8.b_2.p(parcel, readInt);
                        break;
                }
            } else {
                g8.b_2.i(parcel, end);
                return new UserAttributeParcel(type, name, timestamp, longval, fval, stringValue, origin, dval);
            }
        }
    }

    /**
     * Writes the fields by id. Field 5 is never written, so any double value goes out as field 8.
     * A null long or double is left out entirely, so the reader keeps it null.
     */
    public static void write(UserAttributeParcel container, Parcel parcel, int flags) {
        int start = g8.c_2.i(parcel, 20293);
        int type = container.type;
        // 262145 is 0x00040001: size 4 in the high half and id 1 in the low half.
        parcel.writeInt(262145);
        parcel.writeInt(type);
        g8.c_2.e(parcel, 2, container.name, false);
        long timestamp = container.timestamp;
        // 524291 is 0x00080003: size 8 and id 3.
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        Long longval = container.longValue;
        if (longval != null) {
            parcel.writeInt(524292);
            parcel.writeLong(longval.longValue());
        }
        g8.c_2.e(parcel, 6, container.stringValue, false);
        g8.c_2.e(parcel, 7, container.origin, false);
        Double dval = container.doubleValue;
        if (dval != null) {
            // 524296 is 0x00080008: size 8 and id 8.
            parcel.writeInt(524296);
            parcel.writeDouble(dval.doubleValue());
        }
        g8.c_2.j(parcel, start);
    }
}
