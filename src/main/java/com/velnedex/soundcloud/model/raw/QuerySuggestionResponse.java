package com.velnedex.soundcloud.model.raw;

import android.support.v4.media.b_2;

import app.serialization.e_2;
import app.serialization.j1_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;
import app.ads2.u0_2;

import app.runtime.ToStringHelper;

import zd.g_2;
import zd.j_2;

/**
 * Response whose constructor receives a bit mask of the fields that were read. Suggestions and
 * queryUrn must be present. nextHref may be absent, and is then null.
 */
@g_2
public final class QuerySuggestionResponse {
    public final List<Suggestion> suggestions;

    public final String nextHref;

    public final String queryUrn;

    public QuerySuggestionResponse(int seen1, List suggestions, String nextHref, String queryUrn) {
        // Each bit of seen1 marks a field read from the input; bits 0 and 2 are required.
        if ((seen1 & 5) != 5) {
            // If r0 returns, the throw null that follows raises a NullPointerException, so no
            // object is ever built with a required bit missing. For example, seen1 = 4 gives 4 & 5
            // = 4, not 5.
            ae.g_2.r0(seen1, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.suggestions = suggestions;
        // Bit 1 clear means next_href was not read, so the nextHref argument is ignored and the
        // field is null.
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

        if (!ph1.R(suggestions, response.suggestions)) return false;
        if (!ph1.R(nextHref, response.nextHref)) return false;
        if (!ph1.R(queryUrn, response.queryUrn)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // suggestions and queryUrn are dereferenced directly. Only nextHref is null-checked here.
        int result = suggestions.hashCode();
        result = 31 * result + (nextHref == null ? 0 : nextHref.hashCode());
        result = 31 * result + queryUrn.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ToStringHelper.finishWith(b_2.a("QuerySuggestionResponse(suggestions=").append(suggestions).append(", nextHref=").append(nextHref).append(", queryUrn="), queryUrn, ')');
    }

    public static final class Companion {
        public final KSerializer<QuerySuggestionResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<QuerySuggestionResponse> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = new e_2<>(Suggestion.$serializer.INSTANCE);
            serializers[1] = u0_2.r0(j1_2.a);

            serializers[2] = j1_2.a;
            return serializers;
        }

        @Override
        public QuerySuggestionResponse deserialize(Decoder decoder) {
            ph1.g0(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            be.a_2 beginStructure = decoder.b(desc);

            Object serializableElement = null;
            Object decodeNullableSerializableElement;
            String decodeStringElement;
            int index;
            boolean reading;
            int seen;
            int seenBits;

            // In this branch every element is read once, in index order, so all three bits are set
            // (7).
            if (beginStructure.m1()) {
                serializableElement = beginStructure.k1(desc, 0, new e_2<>(Suggestion.$serializer.INSTANCE), null);
                decodeNullableSerializableElement = beginStructure.w1(desc, 1, j1_2.a, null);

                decodeStringElement = beginStructure.i1(desc, 2);
                seenBits = 7;
            } else {
                seenBits = 0;
                reading = true;
                decodeNullableSerializableElement = null;
                decodeStringElement = null;
                while (reading) {
                    // -1 ends the loop, and any index outside 0 to 2 throws j_2. The bits only
                    // record which elements appeared; the constructor rejects a missing required
                    // one.
                    index = beginStructure.l1(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // When index 0 appears again, the value read earlier is passed back
                            // in.
                            serializableElement = beginStructure.k1(desc, 0, new e_2<>(Suggestion.$serializer.INSTANCE), serializableElement);
                            seen = seenBits | 1;
                            seenBits = seen;
                            break;
                        case 1:
                            decodeNullableSerializableElement = beginStructure.w1(desc, 1, j1_2.a, decodeNullableSerializableElement);
                            seen = seenBits | 2;
                            seenBits = seen;
                            break;
                        case 2:
                            decodeStringElement = beginStructure.i1(desc, 2);
                            seen = seenBits | 4;
                            seenBits = seen;
                            break;
                        default:
                            throw new j_2(index);
                    }
                }
            }

            beginStructure.U0(desc);
            return new QuerySuggestionResponse(seenBits, (List) serializableElement, (String) decodeNullableSerializableElement, decodeStringElement);
        }

        @Override
        public SerialDescriptor getDescriptor(){
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return y0_2.D;
        }

        @Override
        public void serialize(Encoder encoder, QuerySuggestionResponse value) {
            ph1.g0(encoder, "encoder");
            ph1.g0(value, "value");

            SerialDescriptor desc = getDescriptor();
            eb.a_2 beginStructure = encoder.b(desc);

            ph1.g0(beginStructure, "output");
            ph1.g0(desc, "serialDesc");

            beginStructure.pe(desc, 0, new e_2<>(Suggestion.$serializer.INSTANCE), value.suggestions);
            // A null nextHref is written only when q7 returns true for index 1. Otherwise it is
            // left out, and deserialize then sees bit 1 clear.
            if ((beginStructure.q7(desc, 1) || value.nextHref != null)) {
                beginStructure.n6(desc, 1, j1_2.a, value.nextHref);
            }

            beginStructure.Md(desc, 2, value.queryUrn);
            beginStructure.U0(desc);
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built and handed the serializer. The
            // constructor's failure path reaches the descriptor through INSTANCE.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.raw.QuerySuggestionResponse", serializer, 3);
            // Names here follow indices 0 to 2 as used by deserialize, serialize and
            // childSerializers. Only next_href passes true, matching the optional bit 1.
            pluginGeneratedSerialDescriptor.k("collection", false);
            pluginGeneratedSerialDescriptor.k("next_href", true);
            pluginGeneratedSerialDescriptor.k("query_urn", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
