package app.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomIdGenerator {
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public String generate() {
        UUID randomUUID = UUID.randomUUID();

        // Sixteen UUID bytes plus one spare slot, which is filled below with a copy of byte 0.
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(randomUUID.getMostSignificantBits());
        byteBuffer.putLong(randomUUID.getLeastSignificantBits());
        byte[] uuidBytes = byteBuffer.array();

        // The extra 17th byte keeps a copy of the first byte; the first byte
        // keeps its low nibble and gets a fixed high nibble.
        uuidBytes[16] = uuidBytes[0];
        uuidBytes[0] = (byte) ((LOW_NIBBLE_MASK & uuidBytes[0]) | VERSION_BITS);

        String base64String = new String(Base64.encode(uuidBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.defaultCharset());
        // 17 bytes encode to 23 unpadded characters, so keeping 22 keeps the first 132 bits.
        return base64String.substring(0, 22);
    }
}
