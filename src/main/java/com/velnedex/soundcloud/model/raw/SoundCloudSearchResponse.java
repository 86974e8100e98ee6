/*
 * Models a search response with four required elements: a list of SoundCloudTrack results under
 * "collection", plus "next_href", "query_urn" and "total_results". The nested $serializer decodes
 * them while setting one bit per element, and the constructor accepts only the full mask 15.
 * serialize writes all four back in index order with no optional handling. The static block builds
 * INSTANCE and the four-element descriptor once, and Companion.serializer returns that instance.
 */
package com.velnedex.soundcloud.model.raw;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ToStringHelper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SoundCloudSearchResponse {
    /**
     * Element 0 (serial name "collection"); hashCode dereferences it directly.
     */
    public final List<SoundCloudTrack> collection;
    /**
     * Element 1 (serial name "next_href"). It is required and decoded with the non-nullable string
     * serializer, and hashCode calls nextHref.hashCode() unguarded.
     */
    public final String nextHref;
    /**
     * Element 2 (serial name "query_urn").
     */
    public final String queryUrn;
    /**
     * Element 3 (serial name "total_results"), a primitive int.
     */
    public final int totalResults;

    /**
     * Called by deserialize. Once the mask passes, every argument is stored as given.
     */
    public SoundCloudSearchResponse(int seen1, List collection, String nextHref, String queryUrn, int totalResults) {
        // All four fields are required (bits 0 to 3 of seen1).
        if ((seen1 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.collection = collection;
        this.nextHref = nextHref;
        this.queryUrn = queryUrn;
        this.totalResults = totalResults;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudSearchResponse)) return false;

        SoundCloudSearchResponse response = (SoundCloudSearchResponse) o;
        if (!Intrinsics.areEqual(collection, response.collection)) return false;
        if (!Intrinsics.areEqual(nextHref, response.nextHref)) return false;
        if (!Intrinsics.areEqual(queryUrn, response.queryUrn)) return false;
        // totalResults is compared by value; the other three fields go through null-tolerant
        // areEqual.
        return totalResults == response.totalResults;
    }

    @Override
    public int hashCode() {
        // Computes ((collection * 31 + nextHref) * 31 + queryUrn) * 31 + totalResults. For
        // example, hashes 1, 2 and 3 with a total of 4 give 33, then 1023, 1026 and 31806, and
        // finally 31810.
        int result = (collection.hashCode() * 31 + nextHref.hashCode()) * 31;
        result = (result + queryUrn.hashCode()) * 31;
        return totalResults + result;
    }

    @Override
    public String toString() {
        // appendAndClose receives totalResults and ')' to finish the text.
        return ToStringHelper.appendAndClose(new StringBuilder("SoundCloudSearchResponse(collection=").append(collection).append(", nextHref=").append(nextHref).append(", queryUrn=").append(queryUrn).append(", totalResults="), totalResults, ')');
    }

    public static final class Companion {
        public final KSerializer<SoundCloudSearchResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SoundCloudSearchResponse> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Four entries in index order. Index 1 uses the plain string serializer, so next_href
            // is handled as a non-nullable string.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE);
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SoundCloudSearchResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Object collection;
            int totalResults;
            String nextHref;
            String queryUrn;
            int seen;
            // This branch reads all four elements in order. nextHref is read with decodeStringElement like
            // queryUrn, and all bits are set (15).
            if (beginStructure.decodeSequentially()) {
                collection = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE), null);
                nextHref = beginStructure.decodeStringElement(descriptor, 1);
                queryUrn = beginStructure.decodeStringElement(descriptor, 2);
                totalResults = beginStructure.decodeIntElement(descriptor, 3);
                seen = 15;
            } else {

                collection = null;
                nextHref = null;
                queryUrn = null;
                // All locals start empty and seen starts at 0. Any element that never arrives
                // leaves its bit clear, and the constructor throws.
                seen = 0;
                boolean reading = true;
                totalResults = 0;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    // The nested checks route indices 0 to 3 to their fields and set bits 1, 2, 4
                    // and 8. -1 ends the loop, and any other index throws UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    totalResults = beginStructure.decodeIntElement(descriptor, 3);
                                    seen |= 8;
                                } else {
                                    queryUrn = beginStructure.decodeStringElement(descriptor, 2);
                                    seen |= 4;
                                }
                            } else {
                                nextHref = beginStructure.decodeStringElement(descriptor, 1);
                                seen |= 2;
                            }
                        } else {

                            // The current list is passed as the previous value for a repeated
                            // "collection" element.
                            collection = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE), collection);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed before construction, so the input object is fully consumed
            // before the mask check.
            beginStructure.endStructure(descriptor);

            // The list cast is unchecked; the constructor checks the mask.
            return new SoundCloudSearchResponse(seen, (List) collection, nextHref, queryUrn, totalResults);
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
        public void serialize(Encoder encoder, SoundCloudSearchResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");

            // Every element is written in index order; there is no optional element to skip.
            beginStructure.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(SoundCloudTrack.$serializer.INSTANCE), value.collection);
            // nextHref is written unconditionally, with no shouldEncodeElementDefault check, unlike in
            // QuerySuggestionResponse.
            beginStructure.encodeStringElement(descriptor, 1, value.nextHref);
            beginStructure.encodeStringElement(descriptor, 2, value.queryUrn);
            beginStructure.encodeIntElement(descriptor, 3, value.totalResults);
            beginStructure.endStructure(descriptor);
        }


        private $serializer() {

        }

        static {
            // INSTANCE is set first because the descriptor is built with this serializer; the
            // element count is 4.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudSearchResponse", serializer, 4);
            // Every element is marked required (false), consistent with the constructor's mask of
            // 15.
            pluginGeneratedSerialDescriptor.addElement("collection", false);
            pluginGeneratedSerialDescriptor.addElement("next_href", false);
            pluginGeneratedSerialDescriptor.addElement("query_urn", false);
            pluginGeneratedSerialDescriptor.addElement("total_results", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
