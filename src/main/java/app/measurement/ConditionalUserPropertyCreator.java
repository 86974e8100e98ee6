/*
 * Rebuilds a ConditionalUserProperty from a SafeParcel object. It reads fields by id until the
 * object's end, builds nested values through their own CREATORs, then passes all eleven values to
 * the constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the fields ConditionalUserProperty.writeToParcel writes, by id; unknown ids are skipped.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserProperty> {
    @Override
    public final ConditionalUserProperty createFromParcel(Parcel parcel) {
        // Returns the position where this object's fields end; the loop must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: null for strings and nested objects, 0 for longs, and
        // false for active.
        String name = null;
        String origin = null;
        UserAttributeParcel value = null;
        long creationTimestamp = 0L;
        boolean active = false;
        String triggerEventName = null;
        EventData triggerEvent = null;
        long timeToLive = 0L;
        EventData expiredEvent = null;
        long triggerTimeout = 0L;
        EventData timedOutEvent = null;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header int that holds its id and size. The readers below
            // use that header to consume exactly that field.
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2 -> name = SafeParcelReader.createString(parcel, header);
                case 3 -> origin = SafeParcelReader.createString(parcel, header);
                // Nested parcelables are built by the given CREATOR from this field's bytes alone.
                case 4 -> value = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR);
                case 5 -> creationTimestamp = SafeParcelReader.readLong(parcel, header);
                case 6 -> active = SafeParcelReader.readBoolean(parcel, header);
                case 7 -> triggerEventName = SafeParcelReader.createString(parcel, header);
                case 8 -> triggerEvent = SafeParcelReader.createParcelable(parcel, header, EventData.CREATOR);
                case 9 -> timeToLive = SafeParcelReader.readLong(parcel, header);
                case 10 -> expiredEvent = SafeParcelReader.createParcelable(parcel, header, EventData.CREATOR);
                case 11 -> triggerTimeout = SafeParcelReader.readLong(parcel, header);
                case 12 -> timedOutEvent = SafeParcelReader.createParcelable(parcel, header, EventData.CREATOR);
                // Ids outside 2 to 12 are skipped by size, and a repeated id keeps the last value
                // read.
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserProperty(name, origin, value, creationTimestamp, active, triggerEventName, triggerEvent, timeToLive, expiredEvent, triggerTimeout, timedOutEvent);
    }

    @Override
    public final ConditionalUserProperty[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}
