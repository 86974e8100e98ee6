/*
 * Models one page of search results: a required list of polymorphic items, an optional next-page
 * link and an optional result count. The nested serializer maps these to the keys collection,
 * next_href and total_results. On decode it records which keys appeared in a bit mask, one bit per
 * element index. It hands that mask to the constructor, which rejects a missing collection and
 * sets any absent optional field to null. Each list entry goes through a sealed-class serializer
 * that chooses among PlaylistResponse, Track and User.
 */
package com.velnedex.soundcloud.model.min;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class SearchResponse
{
    /**
     * Entries may mix the three sealed subtypes in any order.
     */
    public final List<ResponseItem> collection;

    /**
     * Null when the next_href key was absent or held null.
     */
    public final String nextHref;

    /**
     * Boxed so that an absent or null total_results is represented as null rather than zero.
     */
    public final Integer totalResults;

    /**
     * Bits of seen1 follow descriptor indices: 1 for collection, 2 for next_href, 4 for
     * total_results. For example, seen1 = 5 (binary 101) passes the check, keeps totalResults and
     * sets nextHref to null even if a value was passed.
     */
    public SearchResponse(int seen1, List collection, String nextHref, Integer totalResults) {
        // "collection" is required
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // The helper above throws MissingFieldException. This statement only lets the compiler
            // see that the final fields are never left unassigned.
            throw null;
        }
        this.collection = collection;
        if ((seen1 & 2) == 0) {
            // A final field must be assigned on every path, so an absent key is stored as an
            // explicit null.
            this.nextHref = null;
        } else {
            this.nextHref = nextHref;
        }
        if ((seen1 & 4) == 0) {
            this.totalResults = null;
        } else {
            this.totalResults = totalResults;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResponse)) {
            return false;
        }
        SearchResponse response = (SearchResponse) obj;
        // areEqual treats two nulls as equal and otherwise delegates to equals, so absent optional
        // fields compare equal. The list is compared element by element.
        if (!Intrinsics.areEqual(this.collection, response.collection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextHref, response.nextHref)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalResults, response.totalResults);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Chains the three fields with multiplier 31, counting a null field as 0. With both
        // optional fields null, the result is collection.hashCode() * 961.
        int result = this.collection.hashCode() * 31;
        int totalResultsHash = 0;
        result = (result + (this.nextHref != null ? this.nextHref.hashCode() : 0)) * 31;
        if (this.totalResults != null) {
            totalResultsHash = this.totalResults.hashCode();
        }
        return result + totalResultsHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("SearchResponse(collection=");
        builder.append(this.collection);
        builder.append(", nextHref=");
        builder.append(this.nextHref);
        builder.append(", totalResults=");
        builder.append(this.totalResults);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer<SearchResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SearchResponse> {
        public static final SearchResponse.$serializer INSTANCE;
        /**
         * Shared layout of the three elements. Its index order is the bit order the constructor
         * checks and the index passed to every encode and decode call.
         */
        public static final SerialDescriptor descriptor;

        static {
            SearchResponse.$serializer instance = new SearchResponse.$serializer();
            INSTANCE = instance;
            // The final 3 is the element count. The boolean on each element marks it optional, so
            // only collection must be present on decode.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.min.SearchResponse", instance, 3);
            pluginDescriptor.addElement("collection", false);
            pluginDescriptor.addElement("next_href", true);
            pluginDescriptor.addElement("total_results", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, SearchResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Uses the same subtype list as ResponseItemSerializersProvider and the other copies
            // in this class; a new subtype has to be added to each.
            SealedClassSerializer itemSerializer = new SealedClassSerializer<>("com.velnedex.soundcloud.model.min.ResponseItem", Reflection.getOrCreateKotlinClass(ResponseItem.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlaylistResponse.class), Reflection.getOrCreateKotlinClass(Track.class), Reflection.getOrCreateKotlinClass(User.class)}, new KSerializer[]{PlaylistResponse.$serializer.INSTANCE, Track.$serializer.INSTANCE, User.$serializer.INSTANCE});
            // The required list is always written, even when it is empty.
            output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(itemSerializer), value.collection);
            // An optional field is written when it is non-null, or when the format asks for
            // default values too. Otherwise the key is left out, and it decodes back to null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.nextHref != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.nextHref);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.totalResults != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.totalResults);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match descriptor indices 0 to 2. The optional fields get nullable
            // wrappers so that a null value is accepted.
            return new KSerializer[]{new ArrayListSerializer<>(new SealedClassSerializer<>("com.velnedex.soundcloud.model.min.ResponseItem", Reflection.getOrCreateKotlinClass(ResponseItem.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlaylistResponse.class), Reflection.getOrCreateKotlinClass(Track.class), Reflection.getOrCreateKotlinClass(User.class)}, new KSerializer[]{PlaylistResponse.$serializer.INSTANCE, Track.$serializer.INSTANCE, User.$serializer.INSTANCE})), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SearchResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            Object collection = null;
            Object nextHref = null;
            Object totalResults = null;
            // Formats that promise every element in index order are read straight through. seen is
            // then set to 7, all three bits, because each element was read.
            if (input.decodeSequentially()) {
                collection = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(new SealedClassSerializer<>("com.velnedex.soundcloud.model.min.ResponseItem", Reflection.getOrCreateKotlinClass(ResponseItem.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlaylistResponse.class), Reflection.getOrCreateKotlinClass(Track.class), Reflection.getOrCreateKotlinClass(User.class)}, new KSerializer[]{PlaylistResponse.$serializer.INSTANCE, Track.$serializer.INSTANCE, User.$serializer.INSTANCE})), null);
                nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                totalResults = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                seen = 7;
            } else {
                // Otherwise keys arrive in any order. decodeElementIndex returns each key's
                // descriptor index, or -1 once the structure has no more elements.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The value decoded so far is passed in as the previous value, so a
                            // repeated key is decoded with it and sets the same bit again.
                            collection = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(new SealedClassSerializer<>("com.velnedex.soundcloud.model.min.ResponseItem", Reflection.getOrCreateKotlinClass(ResponseItem.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlaylistResponse.class), Reflection.getOrCreateKotlinClass(Track.class), Reflection.getOrCreateKotlinClass(User.class)}, new KSerializer[]{PlaylistResponse.$serializer.INSTANCE, Track.$serializer.INSTANCE, User.$serializer.INSTANCE})), collection);
                            seen |= 1;
                        } else if (index == 1) {
                            nextHref = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextHref);
                            seen |= 2;
                        } else if (index == 2) {
                            totalResults = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, totalResults);
                            seen |= 4;
                        } else {
                            // An index outside 0 to 2 has no element in the descriptor and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Missing-field checks happen in the constructor. Input with collection and
            // total_results but no next_href gives seen = 1 | 4 = 5 and a null nextHref; input
            // lacking collection throws there.
            return new SearchResponse(seen, (List) collection, (String) nextHref, (Integer) totalResults);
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
