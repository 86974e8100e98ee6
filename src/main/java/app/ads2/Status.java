/*
 * Writes five final values as one SafeParcel object under the fixed field ids 2 to 6. The static
 * CREATOR pairs the class with its reader.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A name, two ints and two flags, written as fields 2 to 6; StatusCreator reads it back.
 */
public final class Status extends AbstractSafeParcelable {
    /**
     * Android looks for a public static field named CREATOR to rebuild the object from a Parcel,
     * so this name and these modifiers must stay.
     */
    public static final StatusCreator CREATOR = new StatusCreator();

    public final String name;
    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public Status(String name, int firstValue, int secondValue, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the last argument is false, a null name writes nothing for field 2 rather than a
        // null marker.
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeInt(parcel, 3, firstValue);
        SafeParcelWriter.writeInt(parcel, 4, secondValue);
        SafeParcelWriter.writeBoolean(parcel, 5, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 6, secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
