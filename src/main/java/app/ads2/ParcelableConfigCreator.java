/*
 * Rebuilds a ParcelableConfig from a safe-parcel stream. After checking the object header, it
 * reads fields by id until the recorded end, stores each known field in a local, and finally
 * builds the object from those locals. A field that never appears keeps its zero, false or null
 * default, so a writer that leaves fields out still yields a complete object.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ParcelableConfig from fields 1 to 8; other ids are skipped.
 */
public final class ParcelableConfigCreator implements Parcelable.Creator<ParcelableConfig> {
    @Override
    public ParcelableConfig createFromParcel(Parcel parcel) {
        // Returns the object's end position; the loop must stop there rather than at the parcel's
        // end, because other data may follow.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        boolean enabled = false;
        int count = 0;
        boolean flag = false;
        int level = 0;
        VideoConfigParcel videoConfig = null;
        boolean active = false;
        int index = 0;
        // Fields may come in any order, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    level = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // The nested VideoConfigParcel is rebuilt by its own CREATOR; if the field is
                    // absent it stays null.
                    videoConfig = SafeParcelReader.createParcelable(parcel, header, VideoConfigParcel.CREATOR);
                    break;
                case 7:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    index = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the position aligned on the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end, which catches a size that does not match
        // the fields read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableConfig(type, enabled, count, flag, level, videoConfig, active, index);
    }

    @Override
    public ParcelableConfig[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}
