/*
 * Immutable safe parcelable holding two strings, four booleans and two string lists, written under
 * field ids 2 to 9 with no field 1. writeToParcel brackets the fields with an object header, so a
 * reader can skip ids it does not know and stop at the object's end. CREATOR lets the framework
 * rebuild the object through PayloadCreator.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Two strings, four flags and two string lists, written as fields 2 to 9; PayloadCreator reads it
 * back.
 */
public final class Payload extends AbstractSafeParcelable {
    /**
     * Parcelable needs this static CREATOR field, and it must read the same ids that writeToParcel
     * writes.
     */
    public static final PayloadCreator CREATOR = new PayloadCreator();

    public final String firstString;
    public final String secondString;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List<String> firstList;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List<String> secondList;

    /**
     * The lists are stored as given, not copied, so a caller who changes a list later changes what
     * gets written.
     */
    public Payload(String firstString, String secondString, boolean firstFlag, boolean secondFlag, List<String> firstList,
            boolean thirdFlag, boolean fourthFlag, List<String> secondList) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstList = firstList;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondList = secondList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader patches in the size afterwards, so every field write must happen
        // between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string or list is left out entirely, and the reader keeps its
        // default for that id.
        SafeParcelWriter.writeString(parcel, 2, firstString, false);
        SafeParcelWriter.writeString(parcel, 3, secondString, false);
        // Booleans are always written, even when they are false.
        SafeParcelWriter.writeBoolean(parcel, 4, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 5, secondFlag);
        SafeParcelWriter.writeStringList(parcel, 6, firstList, false);
        SafeParcelWriter.writeBoolean(parcel, 7, thirdFlag);
        SafeParcelWriter.writeBoolean(parcel, 8, fourthFlag);
        SafeParcelWriter.writeStringList(parcel, 9, secondList, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
