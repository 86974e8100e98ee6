/*
 * Holds a named user attribute with a timestamp, an origin and a value kept in long, double or
 * string fields. It is written to and read from a Parcel through UserAttributeParcelCreator.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttributeParcel extends AbstractSafeParcelable {
    /**
     * Parcel reading goes through this creator, which calls the eight-argument constructor.
     */
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeParcelCreator();
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * Used when reading a parcel. For version 1 the value comes from the float field, widened to
     * double. For any other version the double field is used.
     */
    public UserAttributeParcel(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (versionCode == 1) {
            // For example 1.5f becomes 1.5, and a missing float stays null.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Always creates version 2. Null leaves every value field null. Only Long, String and Double
     * are accepted, so an Integer throws.
     */
    public UserAttributeParcel(String name, long timestamp, Object value, String origin) {
        // Throws on a null or empty name, including when called through the source constructor.
        Preconditions.checkNotEmpty(name);
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Delegates, so the same name check and value-type rules apply to the source's value.
     */
    public UserAttributeParcel(UserAttributeSource source) {
        this(source.name, source.timestamp, source.value, source.origin);
    }

    /**
     * Fields are checked long first, then double, then string. If a read parcel set both a long
     * and a double, the long wins.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Delegates to the creator's static write, which keeps the field layout beside the reader.
        UserAttributeParcelCreator.write(this, parcel, flags);
    }
}
