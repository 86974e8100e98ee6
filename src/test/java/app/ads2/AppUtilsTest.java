/*
 * Plain JUnit tests for AppUtils helpers: nullable serializer wrapping, white-point adaptation of
 * color spaces, segment lookup in segmented bytes, float packing, and two small integer helpers
 * checked against fixed pairs.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bytes.SegmentedBytes;
import app.colorspace.ChromaticAdaptation;
import app.colorspace.RgbSpace;
import app.colorspace.Space;
import app.colorspace.Spaces;
import app.colorspace.WhitePointXy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class AppUtilsTest {
    @Test
    public void nullableSerializerWrapsOnceAndDecodesNull() {
        KSerializer nullable = AppUtils.nullableSerializer(StringSerializer.INSTANCE);
        assertTrue(nullable.getDescriptor().isNullable());
        // Wrapping an already nullable serializer returns the same instance rather than a second
        // wrapper.
        assertSame(nullable, AppUtils.nullableSerializer(nullable));
        assertNull(Json.Default.decodeFromString(nullable, "null"));
        assertEquals("a", Json.Default.decodeFromString(nullable, "\"a\""));
    }

    @Test
    public void adaptColorRebasesOnlyOnANewWhitePoint() {
        WhitePointXy d50 = new WhitePointXy(0.34567f, 0.35850f);
        // Adapting sRGB to the D50 white point with Bradford builds a new RGB space that holds the
        // given white point object.
        Space adapted = AppUtils.adaptColor(Spaces.SRGB, d50, ChromaticAdaptation.BRADFORD, 0);
        assertNotSame(Spaces.SRGB, adapted);
        RgbSpace rgb = (RgbSpace) adapted;
        assertSame(d50, rgb.whitePoint);
        // White (1, 1, 1) now maps to the D50 white point's XYZ.
        float[] white = AppUtils.transformVector(rgb.transform, new float[]{1f, 1f, 1f});
        assertArrayEquals(d50.toXyz(), white, 2e-3f);
        // Asking for the white point sRGB already has returns the same space, even when no
        // adaptation method is given.
        assertSame(Spaces.SRGB, AppUtils.adaptColor(Spaces.SRGB, new WhitePointXy(0.3127f, 0.3290f), null, 2));
        assertSame(Spaces.SRGB, AppUtils.connect(Spaces.SRGB, null, 5, 3).destination);
    }

    @Test
    public void findIndexOfNamesTheSegmentHoldingAByte() {
        // Segment end offsets 3, 7 and 10 make segment 0 hold bytes 0-2, segment 1 bytes 3-6 and
        // segment 2 bytes 7-9, and the three lookups check these ranges.
        SegmentedBytes bytes = new SegmentedBytes(new byte[3][], new int[]{3, 7, 10, 0, 0, 0});
        assertEquals(0, AppUtils.findIndexOf(bytes, 2));
        assertEquals(1, AppUtils.findIndexOf(bytes, 3));
        assertEquals(2, AppUtils.findIndexOf(bytes, 9));
    }

    @Test
    public void packFloatsAndPriorities() {
        // The first float lands in the high 32 bits and the second in the low 32.
        long packed = AppUtils.packFloats(1.5f, -1.0f);
        assertEquals(1.5f, Float.intBitsToFloat((int) (packed >> 32)), 0f);
        assertEquals(-1.0f, Float.intBitsToFloat((int) packed), 0f);
        assertTrue(AppUtils.hasHigherPriority(5, 6));
        assertFalse(AppUtils.hasHigherPriority(6, 5));
        assertTrue(AppUtils.hasHigherPriority(3, 8));
        // Equal values do not count as a higher priority.
        assertFalse(AppUtils.hasHigherPriority(2, 2));
        assertEquals(3, AppUtils.codeForIndex(2));
        assertEquals(1, AppUtils.codeForIndex(7));
    }
}
