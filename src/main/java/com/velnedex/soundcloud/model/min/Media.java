/*
 * Serializable wrapper around one required list of SoundCloudTranscoding, with the serial name
 * transcodings. $serializer reads and writes that list through an ArrayListSerializer over
 * SoundCloudTranscoding.$serializer. While decoding, it keeps a one-bit mask for index 0, and the
 * constructor throws a missing-field exception when that bit is clear. Any input without the list
 * is therefore rejected rather than given an empty default. equals and hashCode depend only on the
 * list, and toString prints it.
 */
package com.velnedex.soundcloud.model.min;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.velnedex.soundcloud.model.raw.SoundCloudTranscoding;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final  class Media
{
    /**
     * hashCode calls this list's hashCode() directly, so the list is expected to be non-null.
     */
    public final List<SoundCloudTranscoding> transcodings;

    /**
     * Bit 0x1 records that transcodings was read. For example, seen1 = 0 throws before the field
     * is assigned.
     */
    public Media(final int seen1, final List transcodings) {
        if (0x1 != (seen1 & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0x1, Media.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only ends the branch for the
            // compiler.
            throw null;
        }
        this.transcodings = transcodings;
    }

    @Override
    public boolean equals(final Object o) {
        // Intrinsics.areEqual checks for null before calling equals, and List.equals compares the
        // elements in order.
        return this == o || (o instanceof Media && Intrinsics.areEqual(this.transcodings, ((Media)o).transcodings));
    }

    @Override
    public int hashCode() {
        return this.transcodings.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Media(transcodings=");
        builder.append(this.transcodings);
        builder.append(')');
        return builder.toString();
    }
    public static final class $serializer implements GeneratedSerializer<Media>
    {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor receives it.
            INSTANCE = new $serializer();
            // The serial name is the full class name, with one element. Passing false marks it as
            // required, which matches the constructor's 0x1 check.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.min.Media", $serializer.INSTANCE, 0x1);
            pluginGeneratedSerialDescriptor.addElement("transcodings", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Media self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The list is written every time. The same ArrayListSerializer over SoundCloudTranscoding's serializer
            // appears in childSerializers and deserialize, and all three must stay in step.
            beginStructure.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE), self.transcodings);
            beginStructure.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // A new ArrayListSerializer is created on each call.
            return new KSerializer[] { new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE) };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // Media has no type parameters, so this array is always empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Media deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Declared as Object because decodeSerializableElement is generic. It is cast to List
            // at construction.
            int seen;
            Object transcodings;
            // When decodeSequentially() is true, the single element is read directly and the mask is fixed at 1.
            if (beginStructure.decodeSequentially()) {
                seen = 1;
                // null is passed as the previous value, so the list is read fresh.
                transcodings = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE), null);
            }
            else {
                // seen starts at 0, so input that never reaches index 0 leaves the bit clear and
                // the constructor throws.
                seen = 0;
                int reading = 1;
                transcodings = null;
                while (reading != 0) {
                    final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (elementIndex == -1) {
                        reading = 0;
                    }
                    else {
                        // Only index 0 is valid: -1 ends the loop and anything else throws UnknownFieldException. A
                        // repeated index is read again, and the list returned last is kept.
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        transcodings = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE), transcodings);
                        // The bit is set only after the element has decoded without throwing.
                        seen |= 1;
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error comes after
            // the input has been consumed.
            beginStructure.endStructure(descriptor);
            // For example, an object containing only the list ends with seen = 1 and builds
            // normally, while an empty object ends with seen = 0 and throws.
            return new Media(seen, (List)transcodings);
        }

    }

    public static final class Companion
    {
        public final KSerializer<Media> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
