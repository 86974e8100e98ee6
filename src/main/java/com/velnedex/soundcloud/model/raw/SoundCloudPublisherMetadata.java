/*
 * Models publisher metadata with three elements: an optional nullable Boolean under
 * "contains_music", a required int "id" and a required string "urn". The nested $serializer
 * decodes the three elements into locals, setting one bit per element seen. The constructor then
 * checks the mask and nulls containsMusic when its bit is clear. serialize writes the elements in
 * index order and omits a null containsMusic unless the encoder asks for default values. INSTANCE
 * and the descriptor are built once in the static block and shared through Companion.serializer.
 */
package com.velnedex.soundcloud.model.raw;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.ads2.AppUtils;

import app.runtime.ToStringHelper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SoundCloudPublisherMetadata {
    // Contains music
    public final Boolean containsMusic;

    /**
     * Element 1 (serial name "id"). As a primitive it cannot be null, so a missing value is caught
     * only by the mask check.
     */
    public final int id;

    /**
     * Element 2 (serial name "urn"); it is hashed without a null check.
     */
    public final String urn;

    /**
     * Called by deserialize. The mask, not the argument values, decides whether containsMusic is
     * kept.
     */
    public SoundCloudPublisherMetadata(int seen1, Boolean containsMusic, int id, String urn) {
        // Each bit of seen1 marks a field read from the input; bits 1 and 2 are required.
        if ((seen1 & 6) != 6) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // With bit 0 clear, containsMusic is null regardless of the argument. For example, seen1 =
        // 6 gives 6 & 1 = 0.
        if ((seen1 & 1) == 0) {
            this.containsMusic = null;
        } else {
            this.containsMusic = containsMusic;
        }
        this.id = id;
        this.urn = urn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudPublisherMetadata)) return false;

        SoundCloudPublisherMetadata metadata = (SoundCloudPublisherMetadata) o;
        if (!Intrinsics.areEqual(containsMusic, metadata.containsMusic)) return false;
        // id is a primitive, so it is compared with != instead of areEqual.
        if (id != metadata.id) return false;
        return Intrinsics.areEqual(urn, metadata.urn);
    }

    @Override
    public int hashCode() {
        // When containsMusic is null, the boxed 0 is hashed, giving 0. Boolean.TRUE hashes to 1231
        // and Boolean.FALSE to 1237.
        int containsMusicHash = (containsMusic == null ? 0 : containsMusic).hashCode();
        // The result is (h * 31 + id) * 31 plus the urn hash. For example, containsMusic null and
        // id 5 give (0 * 31 + 5) * 31 = 155, plus urn.hashCode().
        return urn.hashCode() + ((((containsMusicHash * 31) + id) * 31));
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("SoundCloudPublisherMetadata(containsMusic=").append(containsMusic).append(", id=").append(id).append(", urn="), urn, ')');
    }

    public static final class Companion {
        public final KSerializer<SoundCloudPublisherMetadata> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SoundCloudPublisherMetadata> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Index 0 is wrapped nullable because containsMusic may be null; id and urn use plain
            // serializers.
            serializers[0] = AppUtils.nullableSerializer(BooleanSerializer.INSTANCE);
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] =  StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SoundCloudPublisherMetadata deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Object containsMusic;
            int id;
            String urn;
            int seen;
            // Sequential mode reads all three elements in index order and sets seen to 7, so
            // containsMusic keeps whatever value was decoded, including null.
            if (beginStructure.decodeSequentially()) {
                containsMusic = beginStructure.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
                id = beginStructure.decodeIntElement(desc, 1);
                urn = beginStructure.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                seen = 0;
                boolean reading = true;
                containsMusic = null;
                urn = null;
                // id starts at 0 only as a placeholder. If the "id" element never appears, bit 1
                // stays clear and the constructor throws, so the 0 is never stored.
                id = 0;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(desc);
                    // The nested checks route index 0 to containsMusic, 1 to id and 2 to urn. -1
                    // ends the loop, and any other index throws UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }

                                urn = beginStructure.decodeStringElement(desc, 2);
                                seen |= 4;
                            } else {
                                id = beginStructure.decodeIntElement(desc, 1);
                                seen |= 2;
                            }
                        } else {
                            // The current value is passed as the previous value for a repeated
                            // element.
                            containsMusic = beginStructure.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, containsMusic);

                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

            }
            // The structure is closed before construction, so the whole input object is consumed
            // before the mask check.
            beginStructure.endStructure(desc);

            return new SoundCloudPublisherMetadata(seen, (Boolean) containsMusic, id, urn);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudPublisherMetadata value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);

            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");


            // A null containsMusic is written only when shouldEncodeElementDefault returns true for index 0.
            if ((beginStructure.shouldEncodeElementDefault(desc, 0) || value.containsMusic != null)) {
                beginStructure.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, value.containsMusic);
            }

            // id and urn are always written after the optional element, keeping index order 0, 1,
            // 2.
            beginStructure.encodeIntElement(desc, 1, value.id);
            beginStructure.encodeStringElement(desc, 2, value.urn);
            beginStructure.endStructure(desc);
        }


        private $serializer() {

        }

        static {
            // INSTANCE is set first because the descriptor constructor takes this serializer; the
            // element count is 3.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudPublisherMetadata", serializer, 3);
            // true marks contains_music as optional. id and urn are required, matching the
            // constructor's mask of 6.
            pluginGeneratedSerialDescriptor.addElement("contains_music", true);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("urn", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
