/*
 * Models a media block holding one required list of SoundCloudTranscoding values under the serial
 * name "transcodings". The nested $serializer reads that list and records in a one-bit mask
 * whether it appeared. It passes the mask to the constructor, which refuses to build an object
 * without the list. serialize writes the list back as the single element. The static block creates
 * INSTANCE and the one-element descriptor, and Companion.serializer returns that same instance.
 */
package com.velnedex.soundcloud.model.raw;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
public final class SoundCloudMedia {
    /**
     * Element 0. hashCode and toString use it directly, so it is expected to be set once
     * construction succeeds.
     */
    public final List<SoundCloudTranscoding> transcodings;

    /**
     * Called by deserialize with the seen mask; seen must have bit 0 set.
     */
    public SoundCloudMedia(int seen, List transcodings) {
        // Bit 0 marks the required transcodings field.
        if ((seen & 1) != 1) {
            // If throwMissingFieldException returns, throw null still ends construction, so an instance always has bit 0
            // set.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.transcodings = transcodings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudMedia)) return false;
        SoundCloudMedia media = (SoundCloudMedia) o;
        // Equality depends only on the list, compared through areEqual.
        return Intrinsics.areEqual(transcodings, media.transcodings);
    }

    @Override
    public int hashCode() {
        // The hash is the list's own hash, which matches equals.
        return transcodings.hashCode();
    }

    @Override
    public String toString() {
        // Example output for an empty list: SoundCloudMedia(transcodings=[]).
        return new StringBuilder("SoundCloudMedia(transcodings=").append(transcodings).append(')').toString();
    }

    public static final class Companion {
        public final KSerializer<SoundCloudMedia> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SoundCloudMedia> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SoundCloudMedia deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Object transcodings;
            int seen;
            // Sequential mode reads the only element directly and sets seen to 1.
            if (beginStructure.decodeSequentially()) {
                transcodings = beginStructure.decodeSerializableElement(desc, 0,
                        new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE), null);

                seen = 1;
            } else {
                seen = 0;
                boolean reading = true;
                transcodings = null;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(desc);
                    // -1 ends the loop and any index but 0 throws. If transcodings never appears,
                    // seen stays 0 and the constructor rejects it.
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        // The earlier value is passed back as the previous value for a repeated
                        // "transcodings" element.
                        transcodings = beginStructure.decodeSerializableElement(desc, 0,
                                new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE),
                                transcodings);

                        seen |= 1;
                    } else {
                        reading = false;
                    }
                }

            }

            // The structure is closed before construction, so a missing list is reported after the
            // whole input object is consumed.
            beginStructure.endStructure(desc);
            return new SoundCloudMedia(seen, (List) transcodings);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry, matching the descriptor's single element at index 0.
            KSerializer[] serializers = new KSerializer[1];
            serializers[0] = new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudMedia value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            beginStructure.encodeSerializableElement(desc, 0,
                    new ArrayListSerializer<>(SoundCloudTranscoding.$serializer.INSTANCE), value.transcodings);

            beginStructure.endStructure(desc);
        }


        private $serializer() {

        }

        static {
            // INSTANCE is set first because the descriptor is built with this serializer; the
            // element count is 1.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudMedia", serializer, 1);
            // false marks "transcodings" as required, consistent with the constructor's mask of 1.
            pluginGeneratedSerialDescriptor.addElement("transcodings", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
