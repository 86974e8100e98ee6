/*
 * Wraps an event's parameter Bundle as a SafeParcelable and exposes typed reads of its keys. When
 * parcelled, a copy of the bundle is written as field 2, the only field EventParamsCreator reads
 * back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParams extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    public final Bundle bundle;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishObjectHeader after all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 2 must match the id the creator looks for, or the bundle is skipped on read.
        SafeParcelWriter.writeBundle(dest, 2, copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Bundle.getLong yields 0 for a missing or non-long "value", so this never returns null.
     */
    public final Long getLongValue() {
        return Long.valueOf(this.bundle.getLong("value"));
    }

    /**
     * A missing or non-double "value" gives 0.0, not null.
     */
    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    /**
     * The copy keeps later changes to the returned Bundle's mappings from reaching this.bundle.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Object getObject(String key) {
        return this.bundle.get(key);
    }

    @Override
    public final Iterator<String> iterator() {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }
}
