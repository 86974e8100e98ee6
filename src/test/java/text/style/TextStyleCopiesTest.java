/*
 * Robolectric tests that pin down two helpers by what they produce. The first builds a
 * SpannableString, applies colours, sizes and a locale through SpanStyles using Compose's packed
 * long encodings, and reads the resulting Android spans back. The second exercises
 * ConcurrencyUtils' index checks, its event handler and a bounded executor. Each test builds its
 * own inputs, so the two share no state.
 */
package text.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.DensityKt;

import colors.ColorValue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import units.ScreenDensity;

@RunWith(RobolectricTestRunner.class)
public class TextStyleCopiesTest {
    // Compose packs sRGB colors as ARGB in the high 32 bits and text sizes as unit type | float bits.
    static long packedColor(int argb) {
        // The cast sign-extends, but the shift pushes those extra bits out: Color.RED, 0xFFFF0000,
        // becomes 0xFFFF0000_00000000L, with zero in the low half.
        return ((long) argb) << 32;
    }

    @Test
    public void spanStylesPutSpansOnASpannable() {
        SpannableString text = new SpannableString("hello world");
        SpanStyles.setColor(text, packedColor(Color.RED), 0, 5);
        // An unspecified colour is expected to add no span and to leave the red one in place; the
        // assertions below find exactly one ForegroundColorSpan.
        SpanStyles.setColor(text, ColorValue.UNSPECIFIED, 0, 5);
        SpanStyles.setBackgroundColor(text, packedColor(Color.BLUE), 6, 11);
        // Density 2 with font scale 1, so one sp is two pixels.
        ScreenDensity density = new ScreenDensity(DensityKt.Density(2f, 1f));
        // Unit type 1 is sp, so 10sp at density 2 and font scale 1 is expected as an
        // AbsoluteSizeSpan of 20 pixels.
        SpanStyles.setFontSize(text, 0x1_0000_0000L | Float.floatToIntBits(10f), density, 0, 5);
        // Unit type 2 is em, which is expected to become a RelativeSizeSpan of the same factor,
        // 1.5, with no density applied.
        SpanStyles.setFontSize(text, 0x2_0000_0000L | Float.floatToIntBits(1.5f), density, 6, 11);
        SpanStyles.setLocale(text, new LocaleList("de-DE"), 0, 11);

        ForegroundColorSpan[] colors = text.getSpans(0, 11, ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.RED, colors[0].getForegroundColor());
        // Exclusive on both ends, so text typed at the span's edges does not take the colour.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(colors[0]));
        assertEquals(Color.BLUE, text.getSpans(0, 11, BackgroundColorSpan.class)[0].getBackgroundColor());
        assertEquals(20, text.getSpans(0, 5, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(1.5f, text.getSpans(6, 11, RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        assertEquals("de-DE", text.getSpans(0, 11, LocaleSpan.class)[0].getLocales().toLanguageTags());
        // loadForRequest is expected to give an empty list for this url.
        assertEquals(0, new SpanStyles().loadForRequest(HttpUrl.get("https://example.test/")).size());
    }

    @Test
    public void concurrencyUtilsChecksIndexesAndBoundsItsPool() throws Exception {
        // Element indexes must lie below the size, while positions may equal it, so both 2 of 3
        // and 3 of 3 pass here.
        ConcurrencyUtils.checkElementIndex(2, 3);
        ConcurrencyUtils.checkPositionIndex(3, 3);
        assertEquals("index: 3, size: 3",
                assertThrows(IndexOutOfBoundsException.class, () -> ConcurrencyUtils.checkElementIndex(3, 3)).getMessage());
        // A start after its end throws IllegalArgumentException, while an end past the size (6 of
        // 5) throws IndexOutOfBoundsException.
        assertThrows(IllegalArgumentException.class, () -> ConcurrencyUtils.checkSubRange(2, 1, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> ConcurrencyUtils.checkSubRange(0, 6, 5));

        int[] dispatched = new int[1];
        // The receiver must already have run when onEvent returns, since the count is read
        // straight after with no waiting.
        ConcurrencyUtils.EVENT_HANDLER.onEvent((internal.EventReceiver) () -> dispatched[0]++);
        assertEquals(1, dispatched[0]);

        ExecutorService pool = new ConcurrencyUtils().newBoundedExecutorService(1, Thread::new, 0);
        // The callable's result must come back through get.
        assertEquals("ran", pool.submit(() -> "ran").get());
        // Shutting down and awaiting termination stops the pool's thread before the next test
        // runs.
        pool.shutdown();
        pool.awaitTermination(1, TimeUnit.SECONDS);
    }
}
