/*
 * Models one page of selections: a required list of Selection objects, an optional next-page link
 * and an optional query URN string. The nested serializer stores the list under the key collection
 * even though the field is named selections, and uses next_href and query_urn for the other two.
 * Decoding records present keys in a three-bit mask. The constructor checks that mask for the list
 * and uses it to set absent optional fields to null. Encoding omits a null optional field unless
 * the format asks for defaults.
 */
package com.velnedex.soundcloud.model.min;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SelectionsResponse
{
    /**
     * Serialized under the key collection, not selections.
     */
    public final List<Selection> selections;

    /**
     * Null when next_href was absent or held null.
     */
    public final String nextHref;

    /**
     * Null when query_urn was absent or held null.
     */
    public final String queryUrn;

    /**
     * Bit 1 is collection, 2 is next_href and 4 is query_urn. A mask of 3 keeps nextHref and
     * leaves queryUrn null.
     */
    public SelectionsResponse(int seen1, List selections, String nextHref, String queryUrn) {
        // "collection" is required
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Follows the throwing helper so the final fields below count as assigned on every
            // path.
            throw null;
        }
        this.selections = selections;
        if ((seen1 & 2) == 0) {
            this.nextHref = null;
        } else {
            this.nextHref = nextHref;
        }
        if ((seen1 & 4) == 0) {
            this.queryUrn = null;
        } else {
            this.queryUrn = queryUrn;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionsResponse)) {
            return false;
        }
        SelectionsResponse response = (SelectionsResponse) obj;
        // areEqual treats two nulls as equal, so a pair of responses both lacking an optional
        // field still match. The list is compared element by element.
        if (!Intrinsics.areEqual(this.selections, response.selections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextHref, response.nextHref)) {
            return false;
        }
        return Intrinsics.areEqual(this.queryUrn, response.queryUrn);
    }

    @Override
    public int hashCode() {
        // 31-based chaining with null fields counted as 0. With only queryUrn null, the result is
        // (selections.hashCode()*31 + nextHref.hashCode())*31.
        int result = this.selections.hashCode() * 31;
        int queryUrnHash = 0;
        result = (result + (this.nextHref == null ? 0 : this.nextHref.hashCode())) * 31;
        if (this.queryUrn != null) {
            queryUrnHash = this.queryUrn.hashCode();
        }
        return result + queryUrnHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelectionsResponse(selections=");
        builder.append(this.selections);
        builder.append(", nextHref=");
        builder.append(this.nextHref);
        builder.append(", queryUrn=");
        builder.append(this.queryUrn);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer<SelectionsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SelectionsResponse> {
        /**
         * Single shared serializer, created in the static block together with the descriptor.
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.min.SelectionsResponse", instance, 3);
            // The list sits at index 0 under collection. Renaming this changes which key is read
            // into selections.
            pluginDescriptor.addElement("collection", false);
            pluginDescriptor.addElement("next_href", true);
            pluginDescriptor.addElement("query_urn", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, SelectionsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // The list always goes out, and each entry goes through the Selection serializer.
            output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Selection.$serializer.INSTANCE), value.selections);
            // Written only when non-null or when the format asks for default values. Otherwise the
            // key is dropped and reads back as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.nextHref != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.nextHref);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.queryUrn != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.queryUrn);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches descriptor indices, and both optional strings are wrapped as
            // nullable.
            return new KSerializer[]{new ArrayListSerializer<>(Selection.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SelectionsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            Object selections = null;
            Object nextHref = null;
            Object queryUrn = null;
            // Sequential formats give all three elements in index order, so seen is set to 7.
            if (input.decodeSequentially()) {
                selections = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Selection.$serializer.INSTANCE), null);
                nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                queryUrn = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                // Keyed formats report each key's index until -1. The earlier value is passed in
                // when a key repeats.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            selections = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Selection.$serializer.INSTANCE), selections);
                            seen |= 1;
                        } else if (index == 1) {
                            nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextHref);
                            seen |= 2;
                        } else if (index == 2) {
                            queryUrn = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, queryUrn);
                            seen |= 4;
                        } else {
                            // Indices above 2 match no element.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor enforces the required list. Input without collection leaves bit 1
            // clear and throws; input with only collection gives seen = 1 and two null optional
            // fields.
            return new SelectionsResponse(seen, (List) selections, (String) nextHref, (String) queryUrn);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so the empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
