/*
 * Checks that three parcelable types survive a trip through an Android Parcel: each value is
 * written, the parcel is rewound, the type's CREATOR reads it back, and every field read is
 * compared with what went in. The shared roundTrip helper owns the parcel for the whole trip and
 * recycles it in a finally block, even when a read throws.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.nativeads.NativeOptions;
import app.nativeads.VideoConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelsTest {
    /**
     * The result type is inferred from the assignment target, so a creator of another type fails
     * with a ClassCastException at the caller's assignment rather than inside the helper.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the cursor at the end of the data; without rewinding to 0 the creator
            // would start reading past everything written.
            parcel.setDataPosition(0);
            @SuppressWarnings("unchecked")
            T result = (T) creator.createFromParcel(parcel);
            return result;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void payloadCreatorReadsEveryField() {
        // The constructor arguments map in order onto the fields asserted below, including a null
        // second string that must come back as null.
        Payload read = roundTrip(new Payload("a", null, true, false, Arrays.asList("x", "y"), false, true, Collections.singletonList("z")),
                Payload.CREATOR);
        assertEquals("a", read.firstString);
        assertNull(read.secondString);
        assertTrue(read.firstFlag);
        assertFalse(read.secondFlag);
        assertEquals(Arrays.asList("x", "y"), read.firstList);
        assertFalse(read.thirdFlag);
        assertTrue(read.fourthFlag);
        assertEquals(Collections.singletonList("z"), read.secondList);
    }

    @Test
    public void statusCreatorReadsEveryField() {
        Status read = roundTrip(new Status("afma", 243799000, 7, false, true), Status.CREATOR);
        assertEquals("afma", read.name);
        assertEquals(243799000, read.firstValue);
        assertEquals(7, read.secondValue);
        assertFalse(read.firstFlag);
        assertTrue(read.secondFlag);
    }

    @Test
    public void nativeOptionsParcelKeepsTypeFourAndTheVideoOptions() {
        // The NativeOptions arguments reappear as enabled, count, flag, level, videoConfig, active
        // and index; type is not among them, yet it reads back as 4.
        ParcelableConfig config = new ParcelableConfig(new NativeOptions(true, 2, true, 3, new VideoConfig(true, false, true), true, 1));
        ParcelableConfig read = roundTrip(config, ParcelableConfig.CREATOR);
        assertEquals(4, read.type);
        assertTrue(read.enabled);
        assertEquals(2, read.count);
        assertTrue(read.flag);
        assertEquals(3, read.level);
        assertTrue(read.videoConfig.startMuted);
        assertFalse(read.videoConfig.customControlsRequested);
        assertTrue(read.videoConfig.clickToExpandRequested);
        assertTrue(read.active);
        assertEquals(1, read.index);

        // A null video config must come back as null, not as a default instance.
        ParcelableConfig withoutVideo = roundTrip(new ParcelableConfig(new NativeOptions(false, 0, false, 0, null, false, 0)), ParcelableConfig.CREATOR);
        assertNull(withoutVideo.videoConfig);
    }
}
