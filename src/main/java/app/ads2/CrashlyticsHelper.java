/*
 * Groups unrelated helpers under one class: log output under the fixed tag "FirebaseCrashlytics"
 * gated by level, compose geometry hit tests, Base64 coding with Android flags, and reading a PCR
 * base from MPEG transport stream bytes. The static fields expose shared instances through the
 * interfaces the class implements, and the methods keep no state between calls.
 */
package app.ads2;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;

import androidx.compose.ui.geometry.Rect;

import com.google.android.exoplayer2.util.ParsableByteArray;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.bridge.ResourceProvider;
import app.config.FlagsSupplier;

import org.json.JSONObject;

public class CrashlyticsHelper implements EventConsumer, JsonConverter, ResourceProvider {
    /**
     * The instances carry no fields, and the String constructor ignores its argument, so every
     * instance behaves alike and logging always uses the literal tag.
     */
    public static final EventConsumer eventConsumer = new CrashlyticsHelper();
    public static final JsonConverter jsonStreamConverter = new CrashlyticsHelper();
    public static final IntHolder sequencer = new IntHolder(3);
    public static final CrashlyticsHelper crashlyticsLogger = new CrashlyticsHelper("FirebaseCrashlytics");
    public static final ResourceProvider flagProvider = new CrashlyticsHelper();

    public CrashlyticsHelper() {
    }

    
    public CrashlyticsHelper(String tag) {
    }

    
    // Tests whether a tiny square around (x, y) overlaps the given path.
    public static final boolean isInPath(androidx.compose.ui.graphics.Path path, float x, float y, androidx.compose.ui.graphics.Path tmpPath1, androidx.compose.ui.graphics.Path tmpPath2) {
        // The square is 0.01 wide, so a point (10, 20) becomes the rectangle 9.995..10.005 by
        // 19.995..20.005.
        Rect bounds = new Rect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        // Callers may pass reusable scratch paths; null ones are created here and dropped
        // afterwards.
        if (tmpPath1 == null) {
            tmpPath1 = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        }
        tmpPath1.addRect(bounds, androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
        if (tmpPath2 == null) {
            tmpPath2 = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        }
        // The combined result lands in tmpPath2, and a non-empty result is reported as a hit.
        graphics.PathKt.op(tmpPath2, path, tmpPath1, 1);
        boolean isEmpty = tmpPath2.isEmpty();
        // Both scratch paths are reset so a caller that reuses them starts the next call empty.
        tmpPath2.reset();
        tmpPath1.reset();
        return !isEmpty;
    }

    
    /**
     * The class captured by a contextual descriptor; a nullable wrapper is unwrapped recursively.
     * Any other kind yields null.
     */
    public static final KClass findDescriptorInfo(SerialDescriptor $this$descriptorInfoOrNull) {
        Intrinsics.checkNotNullParameter($this$descriptorInfoOrNull, "<this>");
        return ContextAwareKt.getCapturedKClass($this$descriptorInfoOrNull);
    }

    
    public static final boolean isPointInEllipse(float x, float y, long cornerRadius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        // radiusX and radiusY hold the radii and are squared below. A point at (centerX + radiusX,
        // centerY) sums to exactly 1 and counts as inside. A zero radius gives Infinity or NaN, so
        // the result is false.
        float radiusX = geometry.CornerRadii.getX(cornerRadius);
        float radiusY = geometry.CornerRadii.getY(cornerRadius);
        return ((dx * dx) / (radiusX * radiusX)) + ((dy * dy) / (radiusY * radiusY)) <= 1.0f;
    }

    
    public static byte[] decodeBase64(String input, boolean webSafe) {
        // Android flag 2 is NO_WRAP; 11 adds URL_SAFE and NO_PADDING.
        byte[] decode = Base64.decode(input, webSafe ? 11 : 2);
        // Empty input returns an empty array, while non-empty input that yields no bytes is
        // rejected.
        if (decode.length == 0 && input.length() > 0) {
            throw new IllegalArgumentException(input.length() != 0 ? "Unable to decode ".concat(input) : new String("Unable to decode "));
        }
        return decode;
    }

    public void logError(String message) {
        // ERROR and WARN pass isLoggable unconditionally; DEBUG and VERBOSE depend on the tag's
        // system log level.
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", message, null);
        }
    }

    // Reads the 33-bit PCR base from the adaptation field of a transport stream packet.
    public static long parseTimestamp(ParsableByteArray buffer, int remainingBytes, int pid) {
        buffer.setPosition(remainingBytes);
        // Five bytes are needed for the 4-byte header plus the adaptation field length; the return
        // value here is Long.MIN_VALUE + 1, meaning no timestamp.
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int tsPacketHeader = buffer.readInt();
        // Rejects packets with the transport error bit set or whose 13-bit PID differs from the
        // requested one.
        if ((8388608 & tsPacketHeader) != 0 || ((tsPacketHeader >> 8) & 8191) != pid) {
            return -9223372036854775807L;
        }
        // Order matters because each read advances the buffer: adaptation field present, length at
        // least 7, seven bytes left, then the PCR flag bit.
        if (((tsPacketHeader & 32) != 0) && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && ((buffer.readUnsignedByte() & 16) == 16)) {
            byte[] pcrBytes = new byte[6];
            buffer.readBytes(pcrBytes, 0, 6);
            // Takes 32 bits from bytes 0-3 plus the top bit of byte 4; byte 0 = 0x01 alone gives 1
            // << 25 = 33554432.
            return ((pcrBytes[0] & 0xffL) << 25) | ((pcrBytes[1] & 0xffL) << 17) | ((pcrBytes[2] & 0xffL) << 9)
                    | ((pcrBytes[3] & 0xffL) << 1) | ((pcrBytes[4] & 0xffL) >> 7);
        }
        return -9223372036854775807L;
    }

    public void logWarn(String message) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Any event that is not a SelfHandlingEvent throws ClassCastException.
     */
    @Override
    public void consume(Object event) {
        ((SelfHandlingEvent) event).handle();
    }

    @Override
    public Object convert(JSONObject jsonObject) {
        // Each call builds a new stream over the UTF-8 bytes of the JSON text.
        return new ByteArrayInputStream(jsonObject.toString().getBytes(Charsets.UTF_8));
    }

    @Override
    public Object get() {
        return FlagsSupplier.INSTANCE.get().getValue();
    }

    public static String encodeBase64(byte[] bytes, boolean webSafe) {
        // Uses the same flags as decodeBase64, so output round-trips when webSafe matches.
        return Base64.encodeToString(bytes, webSafe ? 11 : 2);
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarnWithThrowable(String message, Throwable throwable) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, throwable);
        }
    }

    // Levels from INFO upwards are always logged.
    public boolean isLoggable(int logLevel) {
        // DEBUG (3) fails the first test and falls back to the tag check.
        return 4 <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel);
    }
}
