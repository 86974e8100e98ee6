/*
 * Checks IntProgressionIterator stepping in either direction, and FloatRange's inclusive bounds,
 * emptiness, equality and text form.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {
    @Test
    public void progressionIteratorWalksBothDirections() {
        List<Integer> down = new ArrayList<>();
        // From 5 down to 1 by -2 gives 5, 3, 1. The next value, -1, passes the last bound, so
        // hasNext turns false and nextInt throws.
        IntProgressionIterator it = new IntProgressionIterator(5, 1, -2);
        while (it.hasNext()) {
            down.add(it.nextInt());
        }
        assertEquals(Arrays.asList(5, 3, 1), down);
        assertThrows(NoSuchElementException.class, it::nextInt);
        // A positive step with the first value above the last yields nothing.
        assertFalse(new IntProgressionIterator(5, 1, 1).hasNext());
    }

    @Test
    public void floatRangeMembershipAndEmptiness() {
        FloatRange range = new FloatRange(0.5f, 2f);
        assertTrue(range.contains(2f));
        assertFalse(range.contains(2.5f));
        // A NaN start makes the range empty.
        assertTrue(new FloatRange(Float.NaN, 1f).isEmpty());
        // Both ranges run backwards and are empty. Empty ranges compare equal whatever their
        // bounds, and they hash to -1.
        assertEquals(new FloatRange(3f, 1f), new FloatRange(9f, 0f));
        assertEquals(-1, new FloatRange(3f, 1f).hashCode());
        // toString joins the two float bounds with "..", keeping the ".0".
        assertEquals("0.5..2.0", range.toString());
    }
}
