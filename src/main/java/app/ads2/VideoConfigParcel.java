/*
 * Carries three video switches across a Parcel. writeToParcel stores them as booleans under ids 2,
 * 3 and 4 inside an object header, and CREATOR reads that layout back by id, so both sides must
 * keep the same numbering.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.nativeads.VideoConfig;

/**
 * The video options in parcel form: fields 2 to 4.
 */
public final class VideoConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoConfigParcel> CREATOR = new Parcelable.Creator<VideoConfigParcel>() {
        @Override
        public VideoConfigParcel createFromParcel(Parcel parcel) {
            // Reads the object header and returns the position where this object's data ends; the
            // loop below stops there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Any switch whose field is missing from the parcel stays false.
            boolean startMuted = false;
            boolean customControlsRequested = false;
            boolean clickToExpandRequested = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Because fields are matched by id and not by position, they may arrive in any
                // order, and a repeated id keeps its last value.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        startMuted = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        customControlsRequested = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        clickToExpandRequested = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // An id other than 2 to 4, such as 5, is skipped by its stored size so
                        // that the fields after it still parse.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading stopped anywhere other than exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new VideoConfigParcel(startMuted, customControlsRequested, clickToExpandRequested);
        }

        @Override
        public VideoConfigParcel[] newArray(int size) {
            return new VideoConfigParcel[size];
        }
    };

    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoConfigParcel(VideoConfig config) {
        // Copies the three switches from a VideoConfig; a null config throws NullPointerException.
        this(config.startMuted, config.customControlsRequested, config.clickToExpandRequested);
    }

    public VideoConfigParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing (true, false, true) puts those values in fields 2, 3 and 4, and CREATOR turns
        // them back into an equal triple.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, customControlsRequested);
        SafeParcelWriter.writeBoolean(parcel, 4, clickToExpandRequested);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
