/*
 * Serializes java.time.Instant for kotlinx.serialization as a string primitive. Writing uses
 * Instant.toString and reading uses Instant.parse, so a value round-trips through its ISO-8601 UTC
 * text.
 */
package app.serializers;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes an Instant as its ISO-8601 string.
 */
public final class InstantValueSerializer implements KSerializer<Instant> {
    public static final InstantValueSerializer INSTANCE = new InstantValueSerializer();

    /**
     * A format expects each serial name to be unique, and this one uses the full class name.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING.INSTANCE);

    /**
     * The private constructor keeps INSTANCE the only serializer of this type.
     */
    private InstantValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Instant value) {
        encoder.encodeString(value.toString());
    }

    @Override
    public Instant deserialize(Decoder decoder) {
        // Instant.parse throws DateTimeParseException on text it cannot read, so a malformed field
        // makes decoding fail.
        return Instant.parse(decoder.decodeString());
    }
}
