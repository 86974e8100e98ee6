/*
 * Writes measurement records into a Parcel and reads them back with their CREATORs: a conditional
 * user property holding a user attribute and two references to one event, and user attributes
 * whose value is a double, a long or null.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
    private static <T extends Parcelable> T roundTrip(T record, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void recordsComeBackFromAParcel() {
        Bundle params = new Bundle();
        params.putString("_sc", "MainActivity");
        EventData event = new EventData("_vs", new EventParams(params), "auto", 99L);
        UserAttributeParcel attribute = new UserAttributeParcel("level", 5L, 2.5d, "app");
        // The same event is passed as trigger and timed-out event and the expired event is null,
        // so both a nested record and a null slot make the trip.
        ConditionalUserProperty property = new ConditionalUserProperty("pkg", "app", attribute, 10L, true, "trigger", event, 20L, null, 30L, event);

        ConditionalUserProperty copy = roundTrip(property, ConditionalUserProperty.CREATOR);

        assertEquals("pkg", copy.name);
        assertTrue(copy.active);
        assertEquals(20L, copy.timeToLive);
        assertEquals(30L, copy.triggerTimeout);
        assertNull(copy.expiredEvent);
        // The attribute's value keeps its type: 2.5 comes back as a Double, and 42 below as a
        // Long.
        assertEquals(2.5d, copy.value.getValue());
        assertEquals("level", copy.value.name);
        assertEquals("_vs", copy.triggerEvent.name);
        assertEquals("MainActivity", copy.timedOutEvent.params.getString("_sc"));
        assertEquals(99L, copy.timedOutEvent.timestamp);
        assertEquals(42L, roundTrip(new UserAttributeParcel("n", 1L, 42L, "app"), UserAttributeParcel.CREATOR).getValue());
        // A null value also survives, rather than turning into zero.
        assertNull(roundTrip(new UserAttributeParcel("n", 1L, null, "app"), UserAttributeParcel.CREATOR).getValue());
    }
}
