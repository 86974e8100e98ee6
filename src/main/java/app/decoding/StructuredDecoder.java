/*
 * Declares a decoder that reads one structured value element by element, keyed by a
 * SerialDescriptor and the element's index, using kotlinx.serialization descriptor, strategy and
 * module types. Primitive readers return a value directly. Serializable elements are read through
 * a DeserializationStrategy and receive a previous value, in a nullable and a plain variant.
 * endStructure takes the same descriptor, and getModule exposes the decoder's SerializersModule.
 */
package app.decoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface StructuredDecoder {
    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    int decodeCollectionSize(SerialDescriptor descriptor);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    int decodeElementCount(SerialDescriptor descriptor);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<T> deserializer, T previousValue);

    boolean decodeSequentially();

    short decodeShortElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<T> deserializer, T previousValue);

    void endStructure(SerialDescriptor descriptor);

    SerializersModule getModule();

    /**
     * Holds a static helper that takes the decoder as its first argument, so callers can use the
     * default form without each implementation providing it.
     */
    final class DefaultImpls {
        // Calls decodeSerializableElement without a previous value.
        public static Object decodeSerializableElement$default(StructuredDecoder decoder, SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue, int mask, Object marker) {
            return decoder.decodeSerializableElement(descriptor, index, deserializer, null);
        }
    }
}
