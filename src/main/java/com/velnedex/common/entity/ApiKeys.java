/*
 * Holds a list of string keys for kotlinx.serialization, with the serializer spelled out in the
 * nested $serializer class. Decoding reads the single element "keys" and records in a bit mask
 * whether it was present. It then hands that mask to the mask constructor, which falls back to an
 * empty list when the bit is clear. Encoding leaves the list out when it equals the empty default,
 * unless the format asks for defaults. Equality, hash and text form depend only on the list
 * contents.
 */
package com.velnedex.common.entity;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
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

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ApiKeys {
    public final List<String> keys;

    /**
     * Called by the serializer: bit 0 of seenMask is set only if "keys" was read. For example,
     * input {} gives mask 0 and an empty list, while {"keys":["a"]} gives mask 1 and keeps the
     * decoded list.
     */
    public ApiKeys(int seenMask, List keys) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.keys = CollectionsKt.emptyList();
        } else {
            this.keys = keys;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKeys)) {
            return false;
        }
        // Compares the lists by content, so two instances holding equal lists are equal even when
        // the list objects differ.
        return Intrinsics.areEqual(this.keys, ((ApiKeys) other).keys);
    }

    @Override
    public int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiKeys(keys=").append(this.keys).append(')').toString();
    }

    /**
     * Direct construction gives the same empty default that decoding uses for a missing field.
     */
    public ApiKeys() {
        List emptyList = CollectionsKt.emptyList();
        keys = emptyList;
    }

    public static final class Companion {
        /**
         * Returns the shared serializer that formats need in order to encode or decode this class.
         */
        public final KSerializer<ApiKeys> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ApiKeys> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The serial name and the count of one element must match the indices used in
            // serialize and deserialize. Element 0 is "keys", and the true flag marks it optional,
            // so leaving it out is not an error.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.common.entity.ApiKeys", INSTANCE, 1);
            serialDescriptor.addElement("keys", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, ApiKeys value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The list is skipped when it equals the empty default, unless defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.keys, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.keys);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer per element, listed in element order.
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }

        @Override
        public ApiKeys deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format hands over every element in order, so element 0 is
            // read directly and mask stays 1.
            boolean sequential = input.decodeSequentially();
            int mask = 1;
            Object keys = null;
            if (sequential) {
                keys = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
            } else {
                int readMask = 0;
                // decodeElementIndex returns -1 when the structure ends; until then each index is
                // handled in whatever order the input gives it.
                while (mask != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            // Any index other than 0 is not part of this class and stops decoding.
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed in as the previous value when "keys"
                        // appears more than once.
                        keys = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), keys);
                        readMask |= 1;
                        continue;
                    }
                    mask = 0;
                }
                // Only the bits actually read reach the constructor, so a structure without "keys"
                // ends with mask 0 and an empty list.
                mask = readMask;
            }
            input.endStructure(descriptor);
            return new ApiKeys(mask, (List) keys);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
