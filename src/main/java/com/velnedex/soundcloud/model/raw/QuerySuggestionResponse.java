/*
 * Models a decoded suggestion response: a list of Suggestion items under the serial name
 * "collection", an optional "next_href" string and a required "query_urn" string. The nested
 * $serializer reads and writes it. deserialize collects element values plus a bit mask of which
 * elements it saw, and hands both to the mask-checking constructor. serialize writes the elements
 * back in index order. The static block builds INSTANCE and the shared descriptor once, and
 * Companion.serializer returns that same INSTANCE, so every path uses one descriptor whose element
 * order fixes the indices 0 to 2.
 */
package com.velnedex.soundcloud.model.raw;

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
import app.ads2.AppUtils;

import app.runtime.ToStringHelper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class QuerySuggestionResponse {
    /**
     * Element 0 (serial name "collection"). It is required by the constructor's mask check, and
     * hashCode dereferences it with no null guard.
     */
    public final List<Suggestion> suggestions;

    /**
     * Element 1 (serial name "next_href"), the only optional element; it is null whenever the
     * input lacked it.
     */
    public final String nextHref;

    /**
     * Element 2 (serial name "query_urn"). It is required, and like suggestions it is hashed
     * without a null check.
     */
    public final String queryUrn;

    /**
     * Called by deserialize with the mask it built; a value passed for nextHref is discarded when
     * bit 1 is clear.
     */
    public QuerySuggestionResponse(int seen1, List suggestions, String nextHref, String queryUrn) {
        // Each bit of seen1 marks a field read from the input; bits 0 and 2 are required.
        if ((seen1 & 5) != 5) {
            // If throwMissingFieldException returns, the throw null that follows raises a NullPointerException, so no
            // object is ever built with a required bit missing. For example, seen1 = 4 gives 4 & 5
            // = 4, not 5.
            PluginExceptionsKt.throwMissingFieldException(seen1, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.suggestions = suggestions;
        // Bit 1 clear means next_href was absent, so the field is set to null whatever was passed.
        // For example, seen1 = 5 gives 5 & 2 = 0, and nextHref becomes null.
        if ((seen1 & 2) == 0) {
            this.nextHref = null;
        } else {
            this.nextHref = nextHref;
        }

        this.queryUrn = queryUrn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuerySuggestionResponse)) return false;
        QuerySuggestionResponse response = (QuerySuggestionResponse) o;

        // areEqual tolerates null on either side, which nextHref needs; all three fields must
        // match.
        if (!Intrinsics.areEqual(suggestions, response.suggestions)) return false;
        if (!Intrinsics.areEqual(nextHref, response.nextHref)) return false;
        if (!Intrinsics.areEqual(queryUrn, response.queryUrn)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the multiplier 31. A null nextHref adds 0, so objects
        // equal under equals get equal hashes.
        int result = suggestions.hashCode();
        result = 31 * result + (nextHref == null ? 0 : nextHref.hashCode());
        result = 31 * result + queryUrn.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // appendAndClose is given queryUrn and ')' to finish the text started by the builder.
        return ToStringHelper.appendAndClose(new StringBuilder("QuerySuggestionResponse(suggestions=").append(suggestions).append(", nextHref=").append(nextHref).append(", queryUrn="), queryUrn, ')');
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer<QuerySuggestionResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<QuerySuggestionResponse> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        /**
         * Array positions match the descriptor indices. Index 1 is wrapped with nullableSerializer
         * because nextHref may be null, while query_urn uses the plain string serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = new ArrayListSerializer<>(Suggestion.$serializer.INSTANCE);
            serializers[1] = AppUtils.nullableSerializer(StringSerializer.INSTANCE);

            serializers[2] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public QuerySuggestionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The same descriptor is passed to beginStructure, every element call and
            // endStructure, so the indices line up.
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);

            Object suggestions = null;
            Object nextHref;
            String queryUrn;
            int index;
            boolean reading;
            int seen;

            // In sequential mode the decoder supplies every element in index order, so all three
            // are read directly. seen is set to 7, which marks next_href as present even if its
            // decoded value is null.
            if (beginStructure.decodeSequentially()) {
                suggestions = beginStructure.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(Suggestion.$serializer.INSTANCE), null);
                nextHref = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);

                queryUrn = beginStructure.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                seen = 0;
                reading = true;
                nextHref = null;
                queryUrn = null;
                while (reading) {
                    // -1 ends the loop, and any index outside 0 to 2 throws UnknownFieldException. The bits only
                    // record which elements appeared; the constructor rejects a missing required
                    // one.
                    index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value for a repeated
                            // "collection" element.
                            suggestions = beginStructure.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(Suggestion.$serializer.INSTANCE), suggestions);
                            seen |= 1;
                            break;
                        case 1:
                            nextHref = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nextHref);
                            seen |= 2;
                            break;
                        case 2:
                            queryUrn = beginStructure.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes the structure opened above and runs before the constructor, so a
            // missing-field error is raised only after the input object is consumed.
            beginStructure.endStructure(desc);
            // The casts are unchecked; the constructor then checks seen against the required mask.
            return new QuerySuggestionResponse(seen, (List) suggestions, (String) nextHref, queryUrn);
        }

        @Override
        public SerialDescriptor getDescriptor(){
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, QuerySuggestionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);

            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");

            beginStructure.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(Suggestion.$serializer.INSTANCE), value.suggestions);
            // A null nextHref is written only when shouldEncodeElementDefault returns true for index 1. Otherwise it is
            // left out, and deserialize then sees bit 1 clear.
            if ((beginStructure.shouldEncodeElementDefault(desc, 1) || value.nextHref != null)) {
                beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.nextHref);
            }

            beginStructure.encodeStringElement(desc, 2, value.queryUrn);
            beginStructure.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself; 3 is the element count.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.QuerySuggestionResponse", serializer, 3);
            // addElement order defines the indices used above. The boolean marks an element as
            // optional, so only next_href (index 1) may be absent.
            pluginGeneratedSerialDescriptor.addElement("collection", false);
            pluginGeneratedSerialDescriptor.addElement("next_href", true);
            pluginGeneratedSerialDescriptor.addElement("query_urn", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
