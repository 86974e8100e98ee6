/*
 * Carries one event across a Parcel in the SafeParcelable field format. writeToParcel writes
 * fields 2 to 5 inside one object header, and CREATOR reads them back by field id. Both sides must
 * therefore keep the same ids and types for each field.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One event as it goes to the service: field 2 name, 3 params, 4 origin, 5 timestamp.
 */
public final class EventData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the parcel position where this object ends, and that
            // position bounds the field loop.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            EventParams params = null;
            String origin = null;
            // A field missing from the parcel keeps its default here: null for the objects and 0
            // for the timestamp.
            long timestamp = 0L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2 -> name = SafeParcelReader.createString(parcel, header);
                    case 3 -> params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                    case 4 -> origin = SafeParcelReader.createString(parcel, header);
                    case 5 -> timestamp = SafeParcelReader.readLong(parcel, header);
                    // An unknown field id is skipped by its encoded size, so a parcel that carries
                    // extra fields still reads.
                    default -> SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws unless the reads stopped exactly at end, which rejects a parcel whose fields
            // overran the object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EventData(name, params, origin, timestamp);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public EventData(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value writes no field at all, so it reads back as the null default.
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, origin, false);
        SafeParcelWriter.writeLong(parcel, 5, timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
