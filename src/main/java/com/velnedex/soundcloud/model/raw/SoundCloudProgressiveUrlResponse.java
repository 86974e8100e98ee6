/*
 * Models a response carrying one required string under the serial name "url". Its nested
 * $serializer decodes that string and tracks with a one-bit mask whether it was present. It hands
 * the mask to the constructor, which rejects input lacking the string. serialize writes the string
 * back as element 0. The static block builds INSTANCE and the descriptor once, and
 * Companion.serializer returns that instance.
 */
package com.velnedex.soundcloud.model.raw;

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

import app.runtime.ToStringHelper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SoundCloudProgressiveUrlResponse {
    /**
     * Element 0 (serial name "url"); hashCode calls url.hashCode() without a null guard.
     */
    public final String url;

    /**
     * Invoked by deserialize with the seen mask as its first argument.
     */
    public SoundCloudProgressiveUrlResponse(int seen1, String url) {
        // Bit 0 marks the required url field.
        if ((seen1 & 1) != 1) {
            // If throwMissingFieldException returns, throw null still ends construction, so url is never left unset by a
            // missing bit 0.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudProgressiveUrlResponse)) return false;

        SoundCloudProgressiveUrlResponse response = (SoundCloudProgressiveUrlResponse) o;
        // Equality rests on url alone.
        return Intrinsics.areEqual(url, response.url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        // appendAndClose receives url and ')' to finish the text begun by the builder.
        return ToStringHelper.appendAndClose(new StringBuilder("SoundCloudProgressiveUrlResponse(url="), url, ')');
    }

    public static final class Companion {
        public final KSerializer<SoundCloudProgressiveUrlResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SoundCloudProgressiveUrlResponse> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry at index 0, the plain string serializer, since url is handled as
            // non-nullable.
            KSerializer[] serializers = new KSerializer[1];
            serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SoundCloudProgressiveUrlResponse deserialize(Decoder decoder) {
            String url;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);

            int seen;
            // Sequential mode reads url directly and sets seen to 1.
            if (beginStructure.decodeSequentially()) {
                url = beginStructure.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                // url starts as null. If the element never comes, the constructor receives seen =
                // 0 and throws.
                url = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(desc);
                    // -1 ends the loop and anything other than 0 throws.
                    if (index == -1) {
                        reading = false;

                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        url = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
            }
            // The structure is closed before construction, so the whole input object is consumed
            // first.
            beginStructure.endStructure(desc);

            return new SoundCloudProgressiveUrlResponse(seen, url);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudProgressiveUrlResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            beginStructure.encodeStringElement(descriptor, 0, value.url);
            beginStructure.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            // INSTANCE is set before the descriptor because the descriptor is built from it.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudProgressiveUrlResponse", serializer, 1);
            // false marks url as required, matching the constructor's mask of 1.
            pluginGeneratedSerialDescriptor.addElement("url", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
