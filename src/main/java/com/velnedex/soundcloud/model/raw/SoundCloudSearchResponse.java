package com.velnedex.soundcloud.model.raw;

import android.support.v4.media.b_2;

import androidx.navigation.j_2;

import app.serialization.e_2;
import app.serialization.f0_2;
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

import text.IntToStringHelper;

import zd.g_2;

/**
 * Search result page. All four fields are required, including next_href, which is optional in
 * QuerySuggestionResponse.
 */
@g_2
public final class SoundCloudSearchResponse {
    public final List<SoundCloudTrack> collection;
    public final String nextHref;
    public final String queryUrn;
    public final int totalResults;

    public SoundCloudSearchResponse(int seen1, List collection, String nextHref, String queryUrn, int totalResults) {
        // All four fields are required (bits 0 to 3 of seen1).
        if ((seen1 & 15) != 15) {
            // For example, input without next_href gives 13 & 15 = 13, so it is rejected.
            ae.g_2.r0(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.collection = collection;
        // nextHref is copied as given, with no null fallback, since bit 1 is required.
        this.nextHref = nextHref;
        this.queryUrn = queryUrn;
        this.totalResults = totalResults;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundCloudSearchResponse)) return false;

        SoundCloudSearchResponse response = (SoundCloudSearchResponse) o;
        if (!ph1.R(collection, response.collection)) return false;
        if (!ph1.R(nextHref, response.nextHref)) return false;
        if (!ph1.R(queryUrn, response.queryUrn)) return false;
        return totalResults == response.totalResults;
    }

    @Override
    public int hashCode() {
        // collection is dereferenced directly.
        int iHashCode = collection.hashCode();
        int r = j_2.b(nextHref, iHashCode * 31, 31);
        int iB = j_2.b(queryUrn, r, 31);
        // totalResults is added without a further multiply by 31, so it contributes its raw value.
        return totalResults + iB;
    }

    @Override
    public String toString() {
        return IntToStringHelper.finishWith(b_2.a("SoundCloudSearchResponse(collection=").append(collection).append(", nextHref=").append(nextHref).append(", queryUrn=").append(queryUrn).append(", totalResults="), totalResults, ')');
    }

    public static final class Companion {
        public final KSerializer<SoundCloudSearchResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<SoundCloudSearchResponse> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[4];
            kSerializerArr[0] = new e_2<>(SoundCloudTrack.$serializer.INSTANCE);
            kSerializerArr[1] = j1_2.a;
            kSerializerArr[2] = j1_2.a;
            kSerializerArr[3] = f0_2.a;
            return kSerializerArr;
        }

        @Override
        public SoundCloudSearchResponse deserialize(Decoder decoder) {
            ph1.g0(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            be.a_2 beginStructure = decoder.b(descriptor);
            Object serializableElement;
            int i2;
            String strDecodeStringElement;
            String strDecodeStringElement2;
            int i3;
            // This branch reads all four elements in order. nextHref is read with i1 like
            // queryUrn, and all bits are set (15).
            if (beginStructure.m1()) {
                serializableElement = beginStructure.k1(descriptor, 0, new e_2<>(SoundCloudTrack.$serializer.INSTANCE), null);
                strDecodeStringElement = beginStructure.i1(descriptor, 1);
                strDecodeStringElement2 = beginStructure.i1(descriptor, 2);
                i2 = beginStructure.u1(descriptor, 3);
                i3 = 15;
            } else {

                serializableElement = null;
                String str = null;
                String str2 = null;
                // totalResults defaults to 0 until index 3 arrives, but the constructor rejects
                // input without bit 3.
                int i4 = 0;
                boolean z = true;
                i2 = 0;
                while (z) {
                    // This variable holds the next element index. -1 ends the loop and an index
                    // above 3 throws.
                    int decodeElementCount = beginStructure.l1(descriptor);
                    if (decodeElementCount != -1) {
                        if (decodeElementCount != 0) {
                            if (decodeElementCount != 1) {
                                if (decodeElementCount != 2) {
                                    if (decodeElementCount != 3) {
                                        // The qualified name is required here because j_2 is
                                        // imported from androidx.navigation in this file.
                                        throw new zd.j_2(decodeElementCount);
                                    }
                                    i2 = beginStructure.u1(descriptor, 3);
                                    i4 |= 8;
                                } else {
                                    str2 = beginStructure.i1(descriptor, 2);
                                    i4 |= 4;
                                }
                            } else {
                                str = beginStructure.i1(descriptor, 1);
                                i4 |= 2;
                            }
                        } else {

                            serializableElement = beginStructure.k1(descriptor, 0, new e_2<>(SoundCloudTrack.$serializer.INSTANCE), serializableElement);
                            i4 |= 1;
                        }
                    } else {
                        z = false;
                    }
                }
                strDecodeStringElement = str;
                strDecodeStringElement2 = str2;
                i3 = i4;
            }
            beginStructure.U0(descriptor);

            return new SoundCloudSearchResponse(i3, (List) serializableElement, strDecodeStringElement, strDecodeStringElement2, i2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return y0_2.D;
        }

        @Override
        public void serialize(Encoder encoder, SoundCloudSearchResponse value) {
            ph1.g0(encoder, "encoder");
            ph1.g0(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            eb.a_2 beginStructure = encoder.b(descriptor);

            ph1.g0(beginStructure, "output");
            ph1.g0(descriptor, "serialDesc");

            beginStructure.pe(descriptor, 0, new e_2<>(SoundCloudTrack.$serializer.INSTANCE), value.collection);
            // nextHref is written unconditionally, with no q7 check, unlike in
            // QuerySuggestionResponse.
            beginStructure.Md(descriptor, 1, value.nextHref);
            beginStructure.Md(descriptor, 2, value.queryUrn);
            beginStructure.ic(descriptor, 3, value.totalResults);
            beginStructure.U0(descriptor);
        }


        private $serializer() {

        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 4 matches childSerializers and indices 0 to 3. Every name passes
            // false, matching mask 15.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.raw.SoundCloudSearchResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.k("collection", false);
            pluginGeneratedSerialDescriptor.k("next_href", false);
            pluginGeneratedSerialDescriptor.k("query_urn", false);
            pluginGeneratedSerialDescriptor.k("total_results", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
