/*
 * Holds a list of string ids for kotlinx.serialization, with the serializer written out in the
 * nested $serializer class. Decoding reads the lone element "ids", notes in a bit mask whether it
 * appeared, and passes the mask to the mask constructor. That constructor substitutes an empty
 * list when the bit is clear. Encoding drops the list when it equals the empty default, unless the
 * format encodes defaults. Equality, hash and text form depend only on the list contents.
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
public final class ClientIds {
    public final List<String> ids;

    /**
     * Bit 0 of seenMask is set only when "ids" was decoded. For example, {"ids":["x","y"]} gives
     * mask 1 and keeps both ids, while {} gives mask 0 and an empty list.
     */
    public ClientIds(int seenMask, List ids) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.ids = CollectionsKt.emptyList();
        } else {
            this.ids = ids;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientIds)) {
            return false;
        }
        // Content comparison of the lists, so separate instances holding equal ids compare equal.
        return Intrinsics.areEqual(this.ids, ((ClientIds) other).ids);
    }

    @Override
    public int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ClientIds(ids=").append(this.ids).append(')').toString();
    }

    /**
     * Matches the default that decoding uses when "ids" is absent.
     */
    public ClientIds() {
        List emptyList = CollectionsKt.emptyList();
        ids = emptyList;
    }

    public static final class Companion {
        /**
         * Entry point that formats use to obtain this class's serializer.
         */
        public final KSerializer<ClientIds> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ClientIds> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // One element at index 0 named "ids"; the true flag makes it optional, and these
            // indices must agree with serialize and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.common.entity.ClientIds", INSTANCE, 1);
            serialDescriptor.addElement("ids", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, ClientIds value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The list is skipped when it equals the empty default, unless defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.ids, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.ids);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers listed in element order, one for the only element.
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }

        @Override
        public ClientIds deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential formats supply all elements in order, so "ids" is read straight away and
            // the mask is left at 1.
            boolean sequential = input.decodeSequentially();
            int mask = 1;
            Object ids = null;
            if (sequential) {
                ids = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
            } else {
                int readMask = 0;
                // The loop runs until decodeElementIndex returns -1 at the end of the structure.
                while (mask != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            // Only index 0 belongs to this class; any other index aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        // A repeated "ids" entry receives the earlier decoded value as its
                        // previous value.
                        ids = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), ids);
                        readMask |= 1;
                        continue;
                    }
                    mask = 0;
                }
                // The constructor sees only the bits that were read, so input missing "ids" yields
                // mask 0 and the empty default.
                mask = readMask;
            }
            input.endStructure(descriptor);
            return new ClientIds(mask, (List) ids);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters exist here, so the returned array is empty.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
