/*
 * Models a page of selections: a list under the key collection, an optional next_href link and a
 * required query_urn string, converted both ways with kotlinx.serialization. The nested
 * $serializer reads keys either sequentially or in any order, records which ones arrived in a seen
 * bitmask, and passes it to the four-argument constructor. The constructor demands the list and
 * query_urn and stores null for next_href when that key is absent. On output, next_href is left
 * out when it is null unless the format asks for defaults.
 */
package com.velnedex.soundcloud.model.raw.mixed;

import app.runtime.ToStringHelper;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.ads2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MixedSelectionsResponse {
    /**
     * Read from and written to the key collection, not selections, at index 0.
     */
    public final List<SoundCloudSelection> selections;
    /**
     * Null both when the key is absent and when it is present with a null value.
     */
    public final String nextHref;
    public final String queryUrn;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MixedSelectionsResponse)) {
            return false;
        }
        MixedSelectionsResponse mixedSelectionsResponse = (MixedSelectionsResponse) obj;
        return Intrinsics.areEqual(this.selections, mixedSelectionsResponse.selections) && Intrinsics.areEqual(this.nextHref, mixedSelectionsResponse.nextHref) && Intrinsics.areEqual(this.queryUrn, mixedSelectionsResponse.queryUrn);
    }

    public int hashCode() {
        int result = this.selections.hashCode() * 31;
        // nextHref is null-checked because it is optional, while selections and queryUrn are
        // treated as required and dereferenced directly. With nextHref null the middle term is 0,
        // giving (selections.hashCode()*31 + 0)*31 + queryUrn.hashCode().
        return ((result + (this.nextHref == null ? 0 : this.nextHref.hashCode())) * 31) + this.queryUrn.hashCode();
    }

    public String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("MixedSelectionsResponse(selections=").append(this.selections).append(", nextHref=").append(this.nextHref)
                .append(", queryUrn="), this.queryUrn, ')');
    }


    public static final class Companion {
        public final KSerializer<MixedSelectionsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    
    public static final class $serializer implements GeneratedSerializer<MixedSelectionsResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.mixed.MixedSelectionsResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("collection", false);
            // The true flag marks next_href as optional, which is why the constructor's mask is 5
            // (bits 0 and 2) rather than 7.
            pluginGeneratedSerialDescriptor.addElement("next_href", true);
            pluginGeneratedSerialDescriptor.addElement("query_urn", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor: list of selections, nullable string, plain
            // string.
            return new KSerializer[]{new ArrayListSerializer(SoundCloudSelection.$serializer.INSTANCE), AppUtils.nullableSerializer(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public MixedSelectionsResponse deserialize(Decoder decoder) {
            int seen;
            String queryUrn;
            Object selections = null;
            Object nextHref;

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (input.decodeSequentially()) {
                selections = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(SoundCloudSelection.$serializer.INSTANCE), null);
                nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                queryUrn = input.decodeStringElement(serialDescriptor, 2);
                // All three bits are set even though next_href may have decoded to null, so the
                // constructor keeps whatever value was read.
                seen = 7;
            } else {
                nextHref = null;
                boolean reading = true;
                seen = 0;
                queryUrn = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed back as the previous value, so a
                        // repeated key is decoded with the earlier result available to the list
                        // serializer.
                        selections = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(SoundCloudSelection.$serializer.INSTANCE), selections);
                        seen |= 1;
                    } else if (index == 1) {
                        nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextHref);
                        seen |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        queryUrn = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The casts are unchecked; the types come from the serializers used above.
            return new MixedSelectionsResponse(seen, (List) selections, (String) nextHref, queryUrn);
        }

        public void serialize(Encoder encoder, MixedSelectionsResponse mixedSelectionsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mixedSelectionsResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(SoundCloudSelection.$serializer.INSTANCE), mixedSelectionsResponse.selections);
            // Example: with nextHref null and defaults not requested, the next_href key is left
            // out entirely; a reader then sees no index 1 and the constructor stores null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || mixedSelectionsResponse.nextHref != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mixedSelectionsResponse.nextHref);
            }
            // query_urn is written without a guard because it has no default.
            output.encodeStringElement(serialDescriptor, 2, mixedSelectionsResponse.queryUrn);
            output.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}
    }

    public MixedSelectionsResponse( int seen,  List selections, String nextHref,  String queryUrn) {
        // Bit n of seen is set when field n was present; next_href is optional.
        if (5 != (seen & 5)) {
            // Example: seen 3 (list and next_href only) gives 3 & 5 = 1, not 5, so this throws for
            // the missing query_urn; the throw null is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.selections = selections;
        // A clear bit 1 means the key never appeared, so the nextHref argument is ignored and null
        // is stored.
        if ((seen & 2) == 0) {
            this.nextHref = null;
        } else {
            this.nextHref = nextHref;
        }
        this.queryUrn = queryUrn;
    }
}
