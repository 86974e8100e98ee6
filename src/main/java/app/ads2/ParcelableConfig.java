package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.nativeads.NativeOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    public final int count;
    public final boolean enabled;
    public final boolean active;
    public final boolean flag;
    public final VideoConfigParcel videoConfig;
    public final int index;
    public final int level;
    public final int type;

    public ParcelableConfig(NativeOptions options) {
        // The type is always 4 here. A null options.videoConfig leaves videoConfig null. Note the
        // argument order: enabled comes before count.
        this(4, options.enabled, options.count, options.flag, options.level, options.videoConfig != null ? new VideoConfigParcel(options.videoConfig) : null, options.active, options.index);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // All fields must be written between beginObjectHeader and finishObjectHeader. Readers match each
        // field on its id, 1 to 8.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // each int header is (4 << 16) | field id
        int typeValue = this.type;
        // (4 << 16) | 1 = 262144 + 1 = 262145. Field 2 gives 262146, and so on up to 262152 for
        // field 8.
        parcel.writeInt(262145);
        parcel.writeInt(typeValue);
        // Booleans are written as 4-byte ints, 1 or 0.
        int enabledValue = this.enabled ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(enabledValue);
        int countValue = this.count;
        parcel.writeInt(262147);
        parcel.writeInt(countValue);
        int flagValue = this.flag ? 1 : 0;
        parcel.writeInt(262148);
        parcel.writeInt(flagValue);
        int levelValue = this.level;
        parcel.writeInt(262149);
        parcel.writeInt(levelValue);
        // Field 6 is written through SafeParcelWriter, so it carries its own header and does not use
        // the fixed int form.
        SafeParcelWriter.writeParcelable(parcel, 6, this.videoConfig, flags, false);
        int activeValue = this.active ? 1 : 0;
        parcel.writeInt(262151);
        parcel.writeInt(activeValue);
        int indexValue = this.index;
        parcel.writeInt(262152);
        parcel.writeInt(indexValue);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public ParcelableConfig(int type, boolean enabled, int count, boolean flag, int level, VideoConfigParcel videoConfig, boolean active, int index) {
        this.type = type;
        this.enabled = enabled;
        this.count = count;
        this.flag = flag;
        this.level = level;
        this.videoConfig = videoConfig;
        this.active = active;
        this.index = index;
    }
}
