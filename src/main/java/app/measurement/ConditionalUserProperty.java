/*
 * A Parcelable record for a conditional user property, holding its name, origin, value, creation
 * time and active flag. It also holds a trigger event name and event, a time-to-live with an
 * expiry event, and a trigger timeout with a timeout event. writeToParcel writes every field
 * inside one SafeParcelable object header, and CREATOR is the Parcelable.Creator Android uses to
 * rebuild instances.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConditionalUserProperty extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyCreator();

   public String name;
   public String origin;
   public UserAttributeParcel value;
   public long creationTimestamp;
   public boolean active;
   public String triggerEventName;
   public final EventData triggerEvent;
   public long timeToLive;
   public EventData expiredEvent;
   public final long triggerTimeout;
   public final EventData timedOutEvent;

   /**
    * A shallow copy, so the UserAttributeParcel and EventData objects are shared with the source,
    * not duplicated.
    */
   public ConditionalUserProperty(ConditionalUserProperty other) {
      this.name = other.name;
      this.origin = other.origin;
      this.value = other.value;
      this.creationTimestamp = other.creationTimestamp;
      this.active = other.active;
      this.triggerEventName = other.triggerEventName;
      this.triggerEvent = other.triggerEvent;
      this.timeToLive = other.timeToLive;
      this.expiredEvent = other.expiredEvent;
      this.triggerTimeout = other.triggerTimeout;
      this.timedOutEvent = other.timedOutEvent;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The start position returned here is handed to finishObjectHeader after the last field.
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      // Field ids run from 2 to 12 in field order. With the false flag, a null string or
      // parcelable is left out of the parcel, not written as a null entry.
      SafeParcelWriter.writeString(parcel, 2, this.name, false);
      SafeParcelWriter.writeString(parcel, 3, this.origin, false);
      SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
      long timestamp = this.creationTimestamp;
      // Primitive fields are written directly as a header int followed by the value, not through
      // SafeParcelWriter.
      parcel.writeInt(524293);
      parcel.writeLong(timestamp);
      boolean isActive = this.active;
      parcel.writeInt(262150);
      // The boolean is stored as the int 1 or 0.
      parcel.writeInt(isActive ? 1 : 0);
      SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
      SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags, false);
      long duration = this.timeToLive;
      parcel.writeInt(524297);
      parcel.writeLong(duration);
      SafeParcelWriter.writeParcelable(parcel, 10, this.expiredEvent, flags, false);
      // The duration local is reused here for triggerTimeout.
      duration = this.triggerTimeout;
      parcel.writeInt(524299);
      parcel.writeLong(duration);
      SafeParcelWriter.writeParcelable(parcel, 12, this.timedOutEvent, flags, false);
      // Uses the saved start position to fill in the header's total size once all fields are
      // written.
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * Stores all eleven values as given, with no checks, so any of the reference fields may be
    * null.
    */
   public ConditionalUserProperty(String name, String origin, UserAttributeParcel value, long creationTimestamp, boolean active, String triggerEventName, EventData triggerEvent, long timeToLive, EventData expiredEvent, long triggerTimeout, EventData timedOutEvent) {
      this.name = name;
      this.origin = origin;
      this.value = value;
      this.creationTimestamp = creationTimestamp;
      this.active = active;
      this.triggerEventName = triggerEventName;
      this.triggerEvent = triggerEvent;
      this.timeToLive = timeToLive;
      this.expiredEvent = expiredEvent;
      this.triggerTimeout = triggerTimeout;
      this.timedOutEvent = timedOutEvent;
   }
}
